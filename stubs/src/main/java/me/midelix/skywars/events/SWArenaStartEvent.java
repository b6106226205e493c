// Stand-in for an event of the Skywars game plug-in.
package me.midelix.skywars.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class SWArenaStartEvent extends ArenaEvent {
	
	public SWArenaStartEvent(String name, List<Player> players) {
		super(name, players);
	}
}
