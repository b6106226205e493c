// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	YamlConfiguration(Map<?, ?> map) {
		super(map);
	}
	
	public static YamlConfiguration loadConfiguration(Reader reader) {
		// Malformed YAML throws here; Bukkit logs it and gives an empty configuration.
		Object map = new Yaml().load(reader);
		return new YamlConfiguration(map instanceof Map ? (Map<?, ?>) map : new HashMap<>());
	}
	
	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		}catch(IOException e) {
			System.err.println("Cannot load " + file + ": " + e);
			return new YamlConfiguration(new HashMap<>());
		}
	}
}
