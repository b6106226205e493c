/*
 * Sets an activation projectile and 16 given snowballs but no activation item, so it fires on a
 * snowball hit rather than on item use. execute casts the event to EntityDamageByEntityEvent, so
 * it must only be called with that kind of event.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * A snowball that the player throws catches the entity it hits in a web for Duration seconds.
 */
public class SpidermanAbility extends Ability {
	
	int duration;
	
	public SpidermanAbility() {
		super("Spiderman");
		activationProjectile = EntityType.SNOWBALL;
		givenItem = createItem(Material.SNOW_BALL, 16);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		duration = file.getInt(getName() + ".Duration");
	}
	
	public void execute(Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		// The web replaces the block at the hit entity's feet, and changeBlock puts the old block
		// back after duration seconds.
		changeBlock(((EntityDamageByEntityEvent) e).getEntity().getLocation().getBlock(), Material.WEB, duration);
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
