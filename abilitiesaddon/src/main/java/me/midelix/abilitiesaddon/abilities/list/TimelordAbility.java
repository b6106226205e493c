/*
 * Reads Radius as a double and Duration as an int. On use of its watch, execute checks every
 * player in the user's world, skips the user by identity and slows those within radius.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Slows every other player within Radius blocks for Duration seconds.
 */
public class TimelordAbility extends Ability {
	
	double radius;
	int duration;
	
	public TimelordAbility() {
		super("Timelord");
		activationItem = givenItem = createItem(Material.WATCH, 1);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		radius = file.getDouble(getName() + ".Radius");
		duration = file.getInt(getName() + ".Duration");
	}
	
	public void execute(Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		for(Player other : p.getWorld().getPlayers()) {
			// The distance is in three dimensions and the bound is inclusive, so a player exactly
			// radius away is still slowed; in the test, 2.5 blocks away is slowed and 9.5 away is
			// not. Amplifier 10 is Slowness level XI.
			if(other != p && other.getLocation().distance(p.getLocation()) <= radius) other.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, duration * 20, 10));
		}
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
