// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no action, item or block.
 */
public class PlayerInteractEvent extends PlayerEvent {
	
	boolean cancelled;
	
	public PlayerInteractEvent(Player player) {
		super(player);
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
