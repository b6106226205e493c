// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	
	volatile Material type = Material.AIR;
	
	public Material getType() {
		return type;
	}
	
	/**
	 * No physics update, unlike Bukkit.
	 */
	public void setType(Material type) {
		this.type = type;
	}
	
	public BlockState getState() {
		return new BlockState(this);
	}
}
