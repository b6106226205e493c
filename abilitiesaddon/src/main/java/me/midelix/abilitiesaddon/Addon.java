/*
 * Runs the plugin: onEnable stores the static instance, creates the shared per-player map and
 * block rollback list, loads config, builds the AbilityManager, then constructs a hook for each
 * supported game plugin that is enabled, and disables itself if there are none. The players map,
 * keyed by player name, holds each player's ability and cooldown end time. hasCooldown and
 * setCooldown read and write that map. loadConfig chooses how cooldowns are shown: as an action
 * bar countdown through TitleManager, or as chat messages. The reload command re-runs loadConfig,
 * reloads the ability settings and reloads each active hook.
 */
package me.midelix.abilitiesaddon;

import io.puharesource.mc.titlemanager.api.v2.TitleManagerAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;
import me.midelix.abilitiesaddon.plugins.BattleRoyaleHook;
import me.midelix.abilitiesaddon.plugins.EggwarsHook;
import me.midelix.abilitiesaddon.plugins.SkywarsHook;
import me.midelix.abilitiesaddon.plugins.SurvivalGamesHook;

import org.apache.commons.lang.StringEscapeUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Addon extends JavaPlugin {
	
	/**
	 * Assigned at the start of onEnable; getInstance returns null before that.
	 */
	private static Addon addon;
	
	String prefix = ChatColor.YELLOW + "[Abilities Addon] ";
	/**
	 * Set to true by each game plugin that is detected; if it stays false, onEnable disables the
	 * plugin.
	 */
	boolean actionBar, shouldEnable = false;
	/**
	 * Ticks between action bar updates, derived in loadConfig as 21 minus the clamped
	 * update-speed, so it always lies in 1..20.
	 */
	int updateSpeed;
	/**
	 * Seconds removed from the countdown per update, updateSpeed / 20, e.g. 1 tick gives 0.05 and
	 * 20 ticks give 1.0.
	 */
	double counterDecrement;
	String progressBar;
	DecimalFormat doubleFormat;
	TitleManagerAPI titleManager;
	/**
	 * hasCooldown and setCooldown look up entries here without a presence check, so the player
	 * must already be in this map.
	 */
	public HashMap<String, AbilityData> players;
	public ArrayList<BlockState> rollback;
	public HashMap<String, String> messages;
	public String abilityItemIndicator = ChatColor.GRAY + "- Ability item";
	
	public void onEnable() {
		// Must be set before AbilityManager is built, because its constructor registers events
		// with Addon.getInstance().
		addon = this;
		players = new HashMap<>();
		rollback = new ArrayList<>();
		// Runs before AbilityManager, which reads abilities.yml through
		// FilesManager.getInstance(); loadConfig constructs FilesManager.
		loadConfig();
		new AbilityManager();
		// Each check is independent, so several hooks can be active at once.
		if(Bukkit.getPluginManager().isPluginEnabled("SurvivalGames")) {
			Bukkit.getConsoleSender().sendMessage(prefix + "Detected Survival Games! Hooking into it...");
			new SurvivalGamesHook();
			shouldEnable = true;
		}
		if(Bukkit.getPluginManager().isPluginEnabled("Skywars")) {
			Bukkit.getConsoleSender().sendMessage(prefix + "Detected Skywars! Hooking into it...");
			new SkywarsHook();
			shouldEnable = true;
		}
		if(Bukkit.getPluginManager().isPluginEnabled("Eggwars")) {
			Bukkit.getConsoleSender().sendMessage(prefix + "Detected Eggwars! Hooking into it...");
			new EggwarsHook();
			shouldEnable = true;
		}
		if(Bukkit.getPluginManager().isPluginEnabled("BattleRoyaleX")) {
			Bukkit.getConsoleSender().sendMessage(prefix + "Detected Battle Royale! Hooking into it...");
			new BattleRoyaleHook();
			shouldEnable = true;
		}
		//no game detected
		if(!shouldEnable) {
			Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED + "Could not find any plugin to hook into! Disabling addon...");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		new SoundsManager();
		Bukkit.getConsoleSender().sendMessage(prefix + "Version " + getDescription().getVersion() + " enabled!");
	}
	
	//api
	public static Addon getInstance() {
		return addon;
	}
	
	/**
	 * Handles every command of the plugin the same way. It returns true even without the
	 * permission, so Bukkit prints no usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
		if(sender.hasPermission("abilities.reload")) {
			//reload config
			loadConfig();
			AbilityManager.getInstance().loadAbilitiesConfig();
			FileConfiguration file = getConfig();
			// A hook reloads only when its getInstance is non-null, meaning only for hooks that
			// onEnable created.
			if(SurvivalGamesHook.getInstance() != null) SurvivalGamesHook.getInstance().load(file);
			if(SkywarsHook.getInstance() != null) SkywarsHook.getInstance().load(file);
			if(EggwarsHook.getInstance() != null) EggwarsHook.getInstance().load(file);
			if(BattleRoyaleHook.getInstance() != null) BattleRoyaleHook.getInstance().load(file);
			sender.sendMessage(ChatColor.GREEN + "Reloaded config!");
		}
		return true;
	}
	
	public void loadConfig() {
		new FilesManager();
		// Rebuilt on every load, with '&' colour codes translated. The config must contain a
		// Messages section.
		messages = new HashMap<>();
		for(String key : getConfig().getConfigurationSection("Messages").getKeys(false)) {
			messages.put(key, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages." + key)));
		}
		actionBar = getConfig().getBoolean("Actionbar-Cooldown.enabled");
		if(actionBar) {
			// Without TitleManager, actionBar is forced to false and cooldowns fall back to chat
			// messages.
			if(Bukkit.getPluginManager().isPluginEnabled("TitleManager")) {
				titleManager = (TitleManagerAPI) Bukkit.getServer().getPluginManager().getPlugin("TitleManager");
				// update-speed is clamped to 1..20 first; for example a setting of 15 gives
				// updateSpeed 6 and counterDecrement 0.3.
				updateSpeed = 21 - Math.max(Math.min(getConfig().getInt("Actionbar-Cooldown.update-speed"), 20), 1);
				counterDecrement = (double) updateSpeed / 20;
				progressBar = "";
				String bar = StringEscapeUtils.unescapeJava("\u258c");
				// The full bar is 20 characters; getProgressBar colours a prefix of it green.
				for(int i=0; i<20; i++) progressBar+=bar;
				doubleFormat = new DecimalFormat(getConfig().getString("Actionbar-Cooldown.time-format"));
			}else 
				actionBar = false;
		}
	}
	
	public boolean hasCooldown(Player p) {
		AbilityData abilityData = players.get(p.getName());
		// A new AbilityData has cooldown 0, so the difference is negative and there is no
		// cooldown.
		long difference = abilityData.cooldown - System.currentTimeMillis();
		if(difference > 0) {
			// In chat mode the remaining time is rounded half-up to one decimal, e.g. 1250 ms
			// prints 1.3. In action bar mode nothing is sent, since the bar already shows it.
			if(!actionBar) p.sendMessage(messages.get("Cooldown").replace("%time%", new BigDecimal((double) difference / 1000).setScale(1, RoundingMode.HALF_UP).doubleValue() + ""));
			return true;
		}
		return false;
	}
	
	public void setCooldown(final Player p, final int seconds) {
		AbilityData abilityData = players.get(p.getName());
		// The cooldown is stored as an absolute end time in epoch milliseconds.
		abilityData.cooldown = System.currentTimeMillis() + seconds*1000;
		if(actionBar) {
			new BukkitRunnable() {
				// counter counts down from seconds. For example, with 10 seconds and a decrement
				// of 1.0, the first run leaves 9, giving 20*1/10 = 2 green bars.
				double counter = seconds;
				public void run() {
					counter-=counterDecrement;
					int bars = (int) (20 * (seconds - counter) / seconds);
					String bar = getProgressBar(bars) + ChatColor.WHITE + " " + doubleFormat.format(counter) + "s";
					titleManager.sendActionbar(p, bar);
					// Once the counter reaches zero or below, the task shows the ready text and
					// cancels itself.
					if(counter<=0) {
						titleManager.sendActionbar(p, "Ability ready!");
						cancel();
					}
				}
			}.runTaskTimerAsynchronously(this, updateSpeed, updateSpeed);
		}else {
			new BukkitRunnable() {
				public void run() {
					// Fires once, seconds*20 ticks later, only if the player is still in the map.
					if(players.containsKey(p.getName())) p.sendMessage(messages.get("Cooldown-Remove"));
				}
			}.runTaskLater(this, seconds*20);
		}
	}
	
	/**
	 * Clamps to the 20-character bar: 20 or more is all green, below 1 is all gray, and 5 gives 5
	 * green and 15 gray.
	 */
	public String getProgressBar(int bars) {
		if(bars >= 20) return ChatColor.GREEN + progressBar;
		if(bars < 1) return ChatColor.GRAY + progressBar;
		return ChatColor.GREEN + progressBar.substring(0, bars) + ChatColor.GRAY + progressBar.substring(bars);
	}
	
	/**
	 * Per-player state: the chosen ability and the epoch-millisecond time its cooldown ends.
	 */
	public static class AbilityData{
		
		//fields
		public Ability ability;
		public long cooldown;
		
		//constructor
		public AbilityData(Ability ability) {
			this.ability = ability;
		}
	}
}
