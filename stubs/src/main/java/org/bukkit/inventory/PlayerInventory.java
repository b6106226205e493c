// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerInventory {
	
	List<ItemStack> items = new CopyOnWriteArrayList<>();
	
	/**
	 * Appends; Bukkit merges stacks and fills slots.
	 */
	public void addItem(ItemStack... items) {
		this.items.addAll(Arrays.asList(items));
	}
	
	public boolean contains(ItemStack item) {
		return items.contains(item);
	}
}
