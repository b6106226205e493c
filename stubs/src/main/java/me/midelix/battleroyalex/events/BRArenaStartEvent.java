// Stand-in for an event of the BattleRoyaleX game plug-in.
package me.midelix.battleroyalex.events;

import java.util.List;

import org.bukkit.entity.Player;

import stubs.ArenaEvent;

public class BRArenaStartEvent extends ArenaEvent {
	
	public BRArenaStartEvent(String name, List<Player> players) {
		super(name, players);
	}
}
