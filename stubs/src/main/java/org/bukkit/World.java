// Stand-in for a Minecraft world: its blocks, all air until set, and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class World {
	
	Map<List<Integer>, Block> blocks = new ConcurrentHashMap<>();
	List<Entity> entities = new CopyOnWriteArrayList<>();
	
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block());
	}
	
	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}
	
	/**
	 * Returns the live list, which callers can change; Bukkit returns a copy.
	 */
	public List<Entity> getEntities() {
		return entities;
	}
	
	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for(Entity entity : entities) if(entity instanceof Player) players.add((Player) entity);
		return players;
	}
	
	public Entity strikeLightning(Location location) {
		return new Entity(EntityType.LIGHTNING, location);
	}
}
