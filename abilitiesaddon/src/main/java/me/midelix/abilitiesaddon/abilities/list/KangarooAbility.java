/*
 * Reads Power and Height as doubles in load. On use of its firework item, it replaces the player's
 * velocity once, then plays the sound and starts the cooldown.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Leaps the player the way they look, Power strong and Height high.
 */
public class KangarooAbility extends Ability {
	
	double power, height;
	
	public KangarooAbility() {
		super("Kangaroo");
		activationItem = givenItem = createItem(Material.FIREWORK, 1);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		power = file.getDouble(getName() + ".Power");
		height = file.getDouble(getName() + ".Height");
	}
	
	public void execute(Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		// The look direction is scaled by power, then its vertical part is overwritten by height,
		// so pitch does not change the leap height; facing along z with power 1.5 and height 1.0
		// gives velocity (0, 1.0, 1.5).
		p.setVelocity(p.getLocation().getDirection().multiply(power).setY(height));
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
