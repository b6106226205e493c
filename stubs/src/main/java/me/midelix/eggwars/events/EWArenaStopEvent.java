// Stand-in for an event of the Eggwars game plug-in.
package me.midelix.eggwars.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class EWArenaStopEvent extends ArenaEvent {
	
	public EWArenaStopEvent(List<Player> players) {
		super(null, players);
	}
}
