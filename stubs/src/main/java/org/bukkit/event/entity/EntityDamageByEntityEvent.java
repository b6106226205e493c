// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Carries no damage or cause, which Bukkit's event has.
 */
public class EntityDamageByEntityEvent extends Event {
	
	Entity damager, entity;
	boolean cancelled;
	
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}
	
	public Entity getDamager() {
		return damager;
	}
	
	public Entity getEntity() {
		return entity;
	}
	
	public EntityType getEntityType() {
		return entity.getType();
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
