/*
 * Gives players in selected Eggwars arenas the ability linked to their chosen kit, and stops
 * tracking them once their game ends. The constructor registers the listener, stores the shared
 * instance and then calls load, so the kit and arena lists exist before any event arrives. When an
 * arena starts, each player whose kit maps to an ability is added to the addon's players registry
 * under their name and receives the ability's item. The stop, leave and final-death handlers
 * remove names from that same registry.
 */
package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.eggwars.Eggwars;
import me.midelix.eggwars.PlayerData;
import me.midelix.eggwars.events.EWArenaStartEvent;
import me.midelix.eggwars.events.EWArenaStopEvent;
import me.midelix.eggwars.events.EWPlayerFinalDeathEvent;
import me.midelix.eggwars.events.EWPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class EggwarsHook implements Listener {
	
	List<String> enabledArenas;
	HashMap<String, Ability> kits; //Key = lower case kit name, Value = Ability
	String name = "Eggwars";
	
	private static EggwarsHook instance;
	
	public EggwarsHook() {
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		load(Addon.getInstance().getConfig());
	}
	
	public static EggwarsHook getInstance() {
		return instance;
	}
	
	/**
	 * Rebuilds both lookups from the "Eggwars" config section. The kit map is replaced with a new
	 * one, so a reload drops kits that are no longer configured.
	 */
	public void load(FileConfiguration file) {
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		kits = new HashMap<String, Ability>();
		for (String entry : file.getStringList(name+".Kits")) {
			// Each entry must contain " : ". For example, "Warrior : Fireball" gives the key
			// "warrior" and looks up "Fireball"; names that AbilityManager does not know are
			// skipped.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			if (ability != null) kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(EWArenaStartEvent e) {
		// Arena names must match Enabled-Arenas exactly (List.contains), so unlisted arenas hand
		// out no abilities.
		if (!enabledArenas.contains(e.getName())) return;
		for (Player p : e.getPlayers()) {
			PlayerData data = Eggwars.api.getPlayerData(p);
			// The selected kit is looked up unchanged, so it only matches when it equals one of
			// the lower-cased keys.
			if (kits.containsKey(data.selectedKit)) { // Checks if the player has selected an ability kit
				Ability ability = kits.get(data.selectedKit);
				Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
				// Bukkit's addItem returns whatever did not fit, and that result is ignored here,
				// so a full inventory may not get the item.
				if (ability.getGivenItem() != null) p.getInventory().addItem(ability.getGivenItem()); // Adds the ability's item to the player's inventory
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(EWArenaStopEvent e) {
		// Removes every player of the ending arena, whether or not the arena was enabled at start.
		for (Player p : e.getPlayers()) Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(EWPlayerLeaveArenaEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onPlayerDeath(EWPlayerFinalDeathEvent e) {
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
	
}
