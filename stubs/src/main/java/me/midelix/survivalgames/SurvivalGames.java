// Stand-in for the SurvivalGames game plug-in, written from the hook's calls alone.
package me.midelix.survivalgames;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SurvivalGames implements Plugin {
	
	public static SurvivalGames api;
	HashMap<String, PlayerData> players = new HashMap<>();
	
	public String getName() {
		return "SurvivalGames";
	}
	
	public void onEnable() {
		api = this;
	}
	
	public PlayerData getPlayerData(Player p) {
		return players.computeIfAbsent(p.getName(), name -> new PlayerData());
	}
}
