// Stand-in for an event of the Eggwars game plug-in.
package me.midelix.eggwars.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class EWArenaStartEvent extends ArenaEvent {
	
	public EWArenaStartEvent(String name, List<Player> players) {
		super(name, players);
	}
}
