// Stand-in for an event of the SurvivalGames game plug-in.
package me.midelix.survivalgames.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class SGArenaStartEvent extends ArenaEvent {
	
	public SGArenaStartEvent(String name, List<Player> players) {
		super(name, players);
	}
}
