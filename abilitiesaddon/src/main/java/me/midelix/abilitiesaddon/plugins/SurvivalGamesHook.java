/*
 * Links a survival-games plugin's arena events to the addon's abilities. The constructor registers
 * this listener, stores it as the static instance and reads the "Survival-Games" config section.
 * When an enabled arena starts, each player whose kit is configured gets an entry in the addon's
 * shared players map plus the ability's item. Stop, leave and death events remove that entry by
 * player name.
 */
package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.survivalgames.PlayerData;
import me.midelix.survivalgames.SurvivalGames;
import me.midelix.survivalgames.events.SGArenaStartEvent;
import me.midelix.survivalgames.events.SGArenaStopEvent;
import me.midelix.survivalgames.events.SGPlayerDeathEvent;
import me.midelix.survivalgames.events.SGPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

// Players whose kit is mapped to an ability in the addon's config
// get that ability when an enabled arena starts

public class SurvivalGamesHook implements Listener{

	List<String> enabledArenas; // List of arenas in which player kits will have an effect
	HashMap<String, Ability> kits; // Lowercase kit names mapped to their abilities from the addon's config
	/**
	 * Config section prefix, giving keys such as "Survival-Games.Enabled-Arenas" and
	 * "Survival-Games.Kits".
	 */
	String name = "Survival-Games";
	private static SurvivalGamesHook instance;
	
	public SurvivalGamesHook(){
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		this.load(Addon.getInstance().getConfig());
	}
	
	public static SurvivalGamesHook getInstance(){
		return instance;
	}
	
	// Load enabled arenas and kits from the configuration file
	public void load(FileConfiguration file){
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		kits = new HashMap<>();
		// Each entry reads "Kit : Ability"; for example "Archer : Dash" maps key "archer" to the
		// ability named Dash, and a later entry with the same kit name overwrites an earlier one.
		for(String entry : file.getStringList(name+".Kits")){
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			// Entries naming an ability the manager does not know are dropped.
			if(ability != null)
				kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(SGArenaStartEvent e){
		// List.contains uses equals, so the arena name must match exactly, including case.
		if(!enabledArenas.contains(e.getName()))
			return;
		for(Player p : e.getPlayers()){
			PlayerData data = SurvivalGames.api.getPlayerData(p);
			if(data.kit != null){
				// Lowercased to match the keys built in load.
				String registerName = data.kit.name.toLowerCase();
				if(kits.containsKey(registerName)){
					Ability ability = kits.get(registerName);
					// put replaces any earlier entry for this player name.
					Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
					if(ability.getGivenItem() != null)
						p.getInventory().addItem(ability.getGivenItem());
				}
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(SGArenaStopEvent e){
		for(Player p : e.getPlayers())
			Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(SGPlayerLeaveArenaEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}

	@EventHandler
	public void onPlayerDeath(SGPlayerDeathEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
}
