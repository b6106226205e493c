// Stand-in for an event of the Skywars game plug-in.
package me.midelix.skywars.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class SWArenaStopEvent extends ArenaEvent {
	
	public SWArenaStopEvent(List<Player> players) {
		super(null, players);
	}
}
