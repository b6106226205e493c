// Stand-in for an event of the BattleRoyaleX game plug-in.
package me.midelix.battleroyalex.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BRPlayerLeaveArenaEvent extends PlayerEvent {
	
	public BRPlayerLeaveArenaEvent(Player player) {
		super(player);
	}
}
