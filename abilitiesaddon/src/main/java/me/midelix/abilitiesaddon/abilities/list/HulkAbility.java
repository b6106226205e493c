/*
 * Has no activation item, so it fires only through attackReceiveActivated, on a hit the holder
 * receives. It reads only Duration beyond the base Cooldown and Sound.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A player who is hit grows stronger for Duration seconds.
 */
public class HulkAbility extends Ability {
	
	int duration;
	
	public HulkAbility() {
		super("Hulk");
		attackReceiveActivated = true;
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		duration = file.getInt(getName() + ".Duration");
	}
	
	public void execute(Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		// Duration is in seconds and potion time in ticks, so 1 second gives 20 ticks; amplifier 1
		// is Strength level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, duration * 20, 1));
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
