package me.midelix.abilitiesaddon;

import java.io.File;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Built on every config load. Writes config.yml and abilities.yml into the data folder where they
 * are missing, then reads both from disk, so a reload sees edits.
 */
public class FilesManager {
	
	private static FilesManager instance;
	
	HashMap<String, FileConfiguration> files;
	
	public FilesManager() {
		//instance
		instance = this;
		
		Addon addon = Addon.getInstance();
		addon.saveDefaultConfig();
		addon.reloadConfig();
		addon.saveResource("abilities.yml", false);
		files = new HashMap<>();
		files.put("config.yml", addon.getConfig());
		files.put("abilities.yml", YamlConfiguration.loadConfiguration(new File(addon.getDataFolder(), "abilities.yml")));
	}
	
	public static FilesManager getInstance() {
		return instance;
	}
	
	public FileConfiguration getConfig(String fileName) {
		return files.get(fileName);
	}
}
