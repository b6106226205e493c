// Stand-in for the BattleRoyaleX game plug-in, written from the hook's calls alone.
package me.midelix.battleroyalex;

import java.util.HashMap;

import org.bukkit.plugin.Plugin;

public class BattleRoyaleX implements Plugin {
	
	private static BattleRoyaleX instance;
	public HashMap<String, PlayerData> playerData = new HashMap<>();
	
	public static BattleRoyaleX getInstance() {
		return instance;
	}
	
	public String getName() {
		return "BattleRoyaleX";
	}
	
	public void onEnable() {
		instance = this;
	}
}
