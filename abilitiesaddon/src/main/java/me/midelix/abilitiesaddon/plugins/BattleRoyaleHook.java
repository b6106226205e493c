/*
 * Gives ability kits to Battle Royale players and takes them away when they leave the match. Setup
 * happens in the constructor: it registers the listener, stores the instance and loads the
 * "Battle-Royale" section of the addon config. At arena start, each player's data is fetched from
 * the BattleRoyaleX player map by name. Players whose kit matches a configured entry are then put
 * into the addon's shared players registry with a new ability record and given the ability's item.
 * The stop, leave and death handlers remove names from that registry, so abilities do not carry
 * over between matches.
 */
package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.battleroyalex.BattleRoyaleX;
import me.midelix.battleroyalex.PlayerData;
import me.midelix.battleroyalex.events.BRArenaStartEvent;
import me.midelix.battleroyalex.events.BRArenaStopEvent;
import me.midelix.battleroyalex.events.BRPlayerDeathEvent;
import me.midelix.battleroyalex.events.BRPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BattleRoyaleHook implements Listener {
	
	List<String> enabledArenas;
	HashMap<String, Ability> kits; //Key = lower case kit name, Value = Ability
	String configName = "Battle-Royale";
	
	private static BattleRoyaleHook instance;
	
	public BattleRoyaleHook() {
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		load(Addon.getInstance().getConfig());
	}
	
	public static BattleRoyaleHook getInstance() {
		return instance;
	}
	
	/**
	 * Rebuilds the arena list and a new kit map from the config, so repeated calls replace the
	 * previous kits instead of adding to them.
	 */
	public void load(FileConfiguration file) {
		enabledArenas = file.getStringList(configName+".Enabled-Arenas");
		kits = new HashMap<String, Ability>();
		for (String entry : file.getStringList(configName+".Kits")) {
			// "Mage : Blink" is stored as "mage" → Blink. An entry missing " : " has no index 1,
			// and an ability name AbilityManager cannot find is skipped.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			if (ability != null) kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(BRArenaStartEvent e) {
		// Arena names must equal an Enabled-Arenas entry exactly, or no player in that arena gets
		// an ability.
		if (!enabledArenas.contains(e.getName())) return;
		for (Player p : e.getPlayers()) {
			// Player data is looked up by player name, the same key the addon uses for its players
			// registry.
			PlayerData data = BattleRoyaleX.getInstance().playerData.get(p.getName());
			// Players who chose no kit get no ability; the kit is lower-cased to match the keys built in
			// load.
			if (data.selectedKit != null && kits.containsKey(data.selectedKit.toLowerCase())) { // Checks if the player has selected an ability kit
				Ability ability = kits.get(data.selectedKit.toLowerCase());
				Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
				// If the inventory is full, addItem returns the leftovers and they are not given.
				if (ability.getGivenItem() != null) p.getInventory().addItem(ability.getGivenItem()); // Adds the ability's item to the player's inventory
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(BRArenaStopEvent e) {
		// Removes all players of the stopped arena, including those who never had an ability.
		for (Player p : e.getPlayers()) Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(BRPlayerLeaveArenaEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onPlayerDeath(BRPlayerDeathEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
}
