// Stand-in for an event of the Eggwars game plug-in.
package me.midelix.eggwars.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class EWPlayerLeaveArenaEvent extends PlayerEvent {
	
	public EWPlayerLeaveArenaEvent(Player player) {
		super(player);
	}
}
