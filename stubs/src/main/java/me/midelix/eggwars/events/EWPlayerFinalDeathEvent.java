// Stand-in for an event of the Eggwars game plug-in.
package me.midelix.eggwars.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class EWPlayerFinalDeathEvent extends PlayerEvent {
	
	public EWPlayerFinalDeathEvent(Player player) {
		super(player);
	}
}
