/*
 * Links Survival Games matches to abilities: at arena start, each player in an enabled arena whose
 * kit name is configured gets that ability recorded in the addon's players registry and its item
 * added to their inventory. The constructor registers the listener, publishes the instance and
 * loads the "Survival-Games" config section in that order. The kit is read from the player's kit
 * object and lower-cased, so matching ignores case. The stop, leave and death handlers remove
 * player names from the shared registry, which ends the ability for those players.
 */
package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.survivalgames.PlayerData;
import me.midelix.survivalgames.SurvivalGamesAPI;
import me.midelix.survivalgames.events.SGArenaStartEvent;
import me.midelix.survivalgames.events.SGArenaStopEvent;
import me.midelix.survivalgames.events.SGPlayerDeathEvent;
import me.midelix.survivalgames.events.SGPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SurvivalGamesHook implements Listener {
	
	List<String> enabledArenas;
	HashMap<String, Ability> kits; //Key = lower case kit name, Value = Ability
	String name = "Survival-Games";
	
	private static SurvivalGamesHook instance;
	
	public SurvivalGamesHook() {
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		load(Addon.getInstance().getConfig());
	}
	
	public static SurvivalGamesHook getInstance() {
		return instance;
	}
	
	/**
	 * Replaces both lookups on each call, so a reload reflects the current config and leaves no
	 * stale kits behind.
	 */
	public void load(FileConfiguration file) {
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		kits = new HashMap<String, Ability>();
		for (String entry : file.getStringList(name+".Kits")) {
			// For example, "Archer : Leap" becomes the key "archer" mapped to the Leap ability.
			// Every entry needs " : ", and entries whose ability is not found are ignored.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			if (ability != null) kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(SGArenaStartEvent e) {
		// Arena names are compared exactly with the Enabled-Arenas list.
		if (!enabledArenas.contains(e.getName())) return;
		for (Player p : e.getPlayers()) {
			PlayerData data = SurvivalGamesAPI.getPlayerData(p);
			// Players with no kit selected are passed over. Lower-casing the kit's name lets
			// "ARCHER" and "Archer" both find "archer".
			if (data.kit != null) {
				String registerName = data.kit.name.toLowerCase();
				if (kits.containsKey(registerName)) { // Checks if the player has selected an ability kit
					Ability ability = kits.get(registerName);
					Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
					// Items that do not fit in the inventory are dropped, because addItem's
					// leftover result is not used.
					if (ability.getGivenItem() != null) p.getInventory().addItem(ability.getGivenItem()); // Adds the ability's item to the player's inventory
				}
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(SGArenaStopEvent e) {
		// Removes every player in the stopped arena from the registry.
		for (Player p : e.getPlayers()) Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(SGPlayerLeaveArenaEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onPlayerDeath(SGPlayerDeathEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
}
