// Stand-in for an event of the Skywars game plug-in.
package me.midelix.skywars.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class SWPlayerLeaveArenaEvent extends PlayerEvent {
	
	public SWPlayerLeaveArenaEvent(Player player) {
		super(player);
	}
}
