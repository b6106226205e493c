// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile {
	
	YamlConfiguration yaml;
	
	/**
	 * Missing name, version or main give null here; Bukkit throws on them.
	 */
	public PluginDescriptionFile(InputStream stream) {
		yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}
	
	public String getName() {
		return yaml.getString("name");
	}
	
	public String getVersion() {
		return yaml.getString("version");
	}
	
	public String getMain() {
		return yaml.getString("main");
	}
	
	/**
	 * The names of the commands that the plug-in declares.
	 */
	public Set<String> getCommands() {
		ConfigurationSection commands = yaml.getConfigurationSection("commands");
		return commands == null ? Collections.<String>emptySet() : commands.getKeys(false);
	}
}
