// Stand-in for Bukkit's JavaPlugin, described by the plugin.yml beside its classes.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	
	PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	File dataFolder = new File("plugins", description.getName());
	FileConfiguration config;
	
	public String getName() {
		return description.getName();
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}
	
	/**
	 * Adds no defaults; Bukkit falls back on the jar's config.yml for missing keys.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}
	
	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}
	
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		// Returns silently; Bukkit also logs that the file already exists.
		if(file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try(InputStream resource = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(resource, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
