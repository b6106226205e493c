// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {
	
	String displayName;
	List<String> lore;
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	/**
	 * Keeps the caller's list; Bukkit copies it.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
	
	public boolean equals(Object other) {
		return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName) && Objects.equals(lore, ((ItemMeta) other).lore);
	}
	
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
