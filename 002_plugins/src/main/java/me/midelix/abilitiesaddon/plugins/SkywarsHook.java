/*
 * Connects Skywars games to the ability system. Configured kits are turned into abilities for
 * players in enabled arenas when a match starts, and those players are removed again when it ends.
 * The constructor registers the listener, sets the static instance and reads the config, in that
 * order, before any handler runs. The start handler writes into the addon's players registry,
 * keyed by player name, and the stop, leave and death handlers remove entries from it, so an
 * ability only lasts for one match.
 */
package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.skywars.PlayerData;
import me.midelix.skywars.SkywarsAPI;
import me.midelix.skywars.events.SWArenaStartEvent;
import me.midelix.skywars.events.SWArenaStopEvent;
import me.midelix.skywars.events.SWPlayerDeathEvent;
import me.midelix.skywars.events.SWPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SkywarsHook implements Listener {
	
	List<String> enabledArenas;
	HashMap<String, Ability> kits; //Key = lower case kit name, Value = Ability
	String name = "Skywars";
	
	private static SkywarsHook instance;
	
	public SkywarsHook() {
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		load(Addon.getInstance().getConfig());
	}
	
	public static SkywarsHook getInstance() {
		return instance;
	}
	
	/**
	 * Reads the "Skywars" section. Kits goes into a new map on every call, so entries removed from
	 * the config vanish after a reload.
	 */
	public void load(FileConfiguration file) {
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		kits = new HashMap<String, Ability>();
		for (String entry : file.getStringList(name+".Kits")) {
			// An entry such as "Knight : Dash" is stored as "knight" → Dash. Text without " : "
			// has no second part and cannot be read, and an unknown ability name is left out.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			if (ability != null) kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(SWArenaStartEvent e) {
		// Only arenas whose names appear exactly in Enabled-Arenas assign abilities.
		if (!enabledArenas.contains(e.getName())) return;
		for (Player p : e.getPlayers()) {
			PlayerData data = SkywarsAPI.getPlayerData(p);
			// The kit name from SkywarsAPI is not lower-cased, so it must already match the
			// lower-case key.
			if (kits.containsKey(data.selectedKit)) { // Checks if the player has selected an ability kit
				Ability ability = kits.get(data.selectedKit);
				Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
				// Any item left over by addItem because the inventory is full is discarded.
				if (ability.getGivenItem() != null) p.getInventory().addItem(ability.getGivenItem()); // Adds the ability's item to the player's inventory
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(SWArenaStopEvent e) {
		// Removes all of the arena's players, whether or not they had an ability.
		for (Player p : e.getPlayers()) Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(SWPlayerLeaveArenaEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onPlayerDeath(SWPlayerDeathEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
}
