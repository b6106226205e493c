// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	
	EntityType type;
	Location location;
	
	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		location.getWorld().getEntities().add(this);
	}
	
	public EntityType getType() {
		return type;
	}
	
	public Location getLocation() {
		return location.clone();
	}
	
	public World getWorld() {
		return location.getWorld();
	}
	
	/**
	 * The entity stays in its first world's list; Bukkit moves it between worlds.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}
}
