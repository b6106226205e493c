// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	
	Material type;
	int amount;
	ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type) {
		this(type, 1);
	}
	
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	
	public Material getType() {
		return type;
	}
	
	/**
	 * Returns the live meta; Bukkit returns a copy, applied only by setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
	
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}
	
	public boolean equals(Object other) {
		return other instanceof ItemStack && type == ((ItemStack) other).type && amount == ((ItemStack) other).amount && meta.equals(((ItemStack) other).meta);
	}
	
	public int hashCode() {
		return Objects.hash(type, amount, meta);
	}
}
