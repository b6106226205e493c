/*
 * Fires on the holder's own attacks through attackActivated and needs no config beyond the base
 * Cooldown and Sound, so load is not overridden.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Lightning strikes the entity that the player hits.
 */
public class ThorAbility extends Ability {
	
	public ThorAbility() {
		super("Thor");
		attackActivated = true;
	}
	
	public void execute(Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		// The cast needs an EntityDamageByEntityEvent, and its getEntity is the damaged entity,
		// not the attacker p.
		Entity target = ((EntityDamageByEntityEvent) e).getEntity();
		target.getWorld().strikeLightning(target.getLocation());
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
