// Stand-in code shared by the game plug-ins' arena events: the arena's name and its players.
package stubs;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class ArenaEvent extends Event {
	
	String name;
	List<Player> players;
	
	protected ArenaEvent(String name, List<Player> players) {
		this.name = name;
		this.players = players;
	}
	
	public String getName() {
		return name;
	}
	
	public List<Player> getPlayers() {
		return players;
	}
}
