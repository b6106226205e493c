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

// Players whose selected kit is mapped to an ability in the addon's config
// get that ability when an enabled arena starts

public class EggwarsHook implements Listener{

	List<String> enabledArenas; // List of arenas in which player kits will have an effect
	HashMap<String, Ability> kits; // Lowercase kit names mapped to their abilities from the addon's config
	String name = "Eggwars";
	private static EggwarsHook instance;
	
	public EggwarsHook(){
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		this.load(Addon.getInstance().getConfig());
	}
	
	public static EggwarsHook getInstance(){
		return instance;
	}
	
	// Load enabled arenas and kits from the configuration file
	public void load(FileConfiguration file){
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		// A new map on every call lets a reload drop kits removed from the config.
		kits = new HashMap<>();
		for(String entry : file.getStringList(name+".Kits")){
			// Entries read "Kit : Ability"; one without " : " throws at index 1, leaving the
			// remaining entries unread.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			// Unknown ability names are skipped; a repeated kit name keeps its last ability.
			if(ability != null)
				kits.put(kitName, ability);
		}
	}
	
	@EventHandler
	public void onArenaStart(EWArenaStartEvent e){
		// Arena names must match the config exactly, case included.
		if(!enabledArenas.contains(e.getName()))
			return;
		for(Player p : e.getPlayers()){
			PlayerData data = Eggwars.api.getPlayerData(p);
			// Players who chose no kit get no ability; the kit is lowercased to match the keys built in
			// load.
			if(data.selectedKit != null && kits.containsKey(data.selectedKit.toLowerCase())){
				Ability ability = kits.get(data.selectedKit.toLowerCase());
				// Keyed by player name; replaces any ability that player held before.
				Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
				if(ability.getGivenItem() != null)
					p.getInventory().addItem(ability.getGivenItem());
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(EWArenaStopEvent e){
		for(Player p : e.getPlayers())
			Addon.getInstance().players.remove(p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(EWPlayerLeaveArenaEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}

	/**
	 * Only a final death clears the ability.
	 */
	@EventHandler
	public void onPlayerDeath(EWPlayerFinalDeathEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
}
