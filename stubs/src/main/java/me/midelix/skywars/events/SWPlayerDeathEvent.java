// Stand-in for an event of the Skywars game plug-in.
package me.midelix.skywars.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class SWPlayerDeathEvent extends PlayerEvent {
	
	public SWPlayerDeathEvent(Player player) {
		super(player);
	}
}
