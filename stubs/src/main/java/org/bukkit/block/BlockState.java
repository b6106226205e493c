// Stand-in for Bukkit's BlockState.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
	
	Block block;
	Material type;
	
	BlockState(Block block) {
		this.block = block;
		type = block.getType();
	}
	
	/**
	 * Ignores force, unlike Bukkit, which returns false for a block whose type changed.
	 */
	public boolean update(boolean force) {
		block.setType(type);
		return true;
	}
}
