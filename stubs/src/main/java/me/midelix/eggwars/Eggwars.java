// Stand-in for the Eggwars game plug-in, written from the hook's calls alone.
package me.midelix.eggwars;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Eggwars implements Plugin {
	
	public static Eggwars api;
	HashMap<String, PlayerData> players = new HashMap<>();
	
	public String getName() {
		return "Eggwars";
	}
	
	public void onEnable() {
		api = this;
	}
	
	public PlayerData getPlayerData(Player p) {
		return players.computeIfAbsent(p.getName(), name -> new PlayerData());
	}
}
