// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	
	Entity shooter;
	
	/**
	 * Bukkit's Projectile is an interface, without constructors.
	 */
	public Projectile(EntityType type, Location location, Entity shooter) {
		super(type, location);
		this.shooter = shooter;
	}
	
	public Entity getShooter() {
		return shooter;
	}
}
