// Stand-in for an event of the SurvivalGames game plug-in.
package me.midelix.survivalgames.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class SGPlayerLeaveArenaEvent extends PlayerEvent {
	
	public SGPlayerLeaveArenaEvent(Player player) {
		super(player);
	}
}
