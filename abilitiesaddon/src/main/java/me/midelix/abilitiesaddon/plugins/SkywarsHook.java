package me.midelix.abilitiesaddon.plugins;

import java.util.HashMap;
import java.util.List;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.skywars.PlayerData;
import me.midelix.skywars.Skywars;
import me.midelix.skywars.events.SWArenaStartEvent;
import me.midelix.skywars.events.SWArenaStopEvent;
import me.midelix.skywars.events.SWPlayerDeathEvent;
import me.midelix.skywars.events.SWPlayerLeaveArenaEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

// Players whose selected kit is mapped to an ability in the addon's config
// get that ability when an enabled arena starts

public class SkywarsHook implements Listener{

	List<String> enabledArenas; // List of arenas in which player kits will have an effect
	HashMap<String, Ability> kits; // Lowercase kit names mapped to their abilities from the addon's config
	String name = "Skywars";
	private static SkywarsHook instance;
	
	public SkywarsHook(){
		Bukkit.getPluginManager().registerEvents(this, Addon.getInstance());
		instance = this;
		this.load(Addon.getInstance().getConfig());
	}

	public static SkywarsHook getInstance(){
		return instance;
	}
	
	// Load enabled arenas and kits from the configuration file
	public void load(FileConfiguration file){
		enabledArenas = file.getStringList(name+".Enabled-Arenas");
		// Rebuilt on every call, so a reload forgets kits no longer listed.
		kits = new HashMap<>();
		for(String entry : file.getStringList(name+".Kits")){
			// Each entry is "Kit : Ability"; without " : " the index 1 access throws and later
			// entries are not read.
			String kitName = entry.split(" : ")[0].toLowerCase();
			Ability ability = AbilityManager.getInstance().getAbility(entry.split(" : ")[1]);
			// Abilities the manager does not know are dropped; a duplicate kit name keeps the last
			// one.
			if(ability != null)
				kits.put(kitName, ability);
		}
	}

	@EventHandler
	public void onArenaStart(SWArenaStartEvent e){
		// Exact, case-sensitive match on the arena name.
		if(!enabledArenas.contains(e.getName()))
			return;
		for(Player p : e.getPlayers()){
			PlayerData data = Skywars.api.getPlayerData(p);
			// Players who chose no kit get no ability; the kit is lowercased to match the keys built in
			// load.
			if(data.selectedKit != null && kits.containsKey(data.selectedKit.toLowerCase())){
				Ability ability = kits.get(data.selectedKit.toLowerCase());
				// Overwrites any previous entry for this player name.
				Addon.getInstance().players.put(p.getName(), new Addon.AbilityData(ability));
				if(ability.getGivenItem() != null)
					p.getInventory().addItem(ability.getGivenItem());
			}
		}
	}
	
	@EventHandler
	public void onArenaStop(SWArenaStopEvent e){
		// Clears everyone the stopping arena still lists; leavers and dead players are removed by
		// the handlers below.
		for(Player p : e.getPlayers())
			Addon.getInstance().players.remove(p.getName());
	}

	@EventHandler
	public void onPlayerLeave(SWPlayerLeaveArenaEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}

	@EventHandler
	public void onPlayerDeath(SWPlayerDeathEvent e){
		Addon.getInstance().players.remove(e.getPlayer().getName());
	}
}
