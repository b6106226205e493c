// Stand-in for an event of the SurvivalGames game plug-in.
package me.midelix.survivalgames.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class SGArenaStopEvent extends ArenaEvent {
	
	public SGArenaStopEvent(List<Player> players) {
		super(null, players);
	}
}
