// Stand-in for the Skywars game plug-in, written from the hook's calls alone.
package me.midelix.skywars;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Skywars implements Plugin {
	
	public static Skywars api;
	HashMap<String, PlayerData> players = new HashMap<>();
	
	public String getName() {
		return "Skywars";
	}
	
	public void onEnable() {
		api = this;
	}
	
	public PlayerData getPlayerData(Player p) {
		return players.computeIfAbsent(p.getName(), name -> new PlayerData());
	}
}
