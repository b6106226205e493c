/*
 * Keeps every ability by lowercase name. The constructor registers the built-in abilities, loads
 * their settings from abilities.yml, and registers AbilityListener. Addon.onEnable constructs it,
 * and the static instance makes it reachable elsewhere.
 */
package me.midelix.abilitiesaddon.abilities;

import java.util.HashMap;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.FilesManager;
import me.midelix.abilitiesaddon.abilities.list.BurrowerAbility;
import me.midelix.abilitiesaddon.abilities.list.HulkAbility;
import me.midelix.abilitiesaddon.abilities.list.KangarooAbility;
import me.midelix.abilitiesaddon.abilities.list.PhantomAbility;
import me.midelix.abilitiesaddon.abilities.list.SouperAbility;
import me.midelix.abilitiesaddon.abilities.list.SpidermanAbility;
import me.midelix.abilitiesaddon.abilities.list.ThorAbility;
import me.midelix.abilitiesaddon.abilities.list.TimelordAbility;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class AbilityManager {
	
	private static AbilityManager instance;
		
	public HashMap<String, Ability> abilities;
	
	public AbilityManager() {
		//instance
		instance = this;
		
		//load abilities
		abilities = new HashMap<>();
		
		//register all abilities
		registerAbility(new KangarooAbility());
		registerAbility(new ThorAbility());
		registerAbility(new TimelordAbility());
		registerAbility(new BurrowerAbility());
		registerAbility(new HulkAbility());
		registerAbility(new PhantomAbility());
		registerAbility(new SouperAbility());
		registerAbility(new SpidermanAbility());
		
		//load configs
		loadAbilitiesConfig();
		
		//enable events
		Bukkit.getPluginManager().registerEvents(new AbilityListener(), Addon.getInstance());
	}
	
	public static AbilityManager getInstance() {
		return instance;
	}
	
	public void registerAbility(Ability ability) {
		// Lowercase keys make getAbility case-insensitive; registering a second ability with the
		// same name replaces the first.
		abilities.put(ability.getName().toLowerCase(), ability);
	}
	
	/**
	 * Called at construction and by the reload command; every ability reads its own settings from
	 * the same file.
	 */
	public void loadAbilitiesConfig() {
		FileConfiguration file = FilesManager.getInstance().getConfig("abilities.yml");
		for(Ability ability : abilities.values()) ability.load(file);
	}
	
	public Ability getAbility(String name) {
		return abilities.get(name.toLowerCase());
	}
}
