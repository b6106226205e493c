/*
 * Turns flight on when its feather is used and schedules a task that turns it off duration seconds
 * later. The cooldown is set right after scheduling, independent of when the flight ends.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The player flies for Duration seconds.
 */
public class PhantomAbility extends Ability {
	
	int duration;
	
	public PhantomAbility() {
		super("Phantom");
		activationItem = givenItem = createItem(Material.FEATHER, 1);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		duration = file.getInt(getName() + ".Duration");
	}
	
	public void execute(final Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		// setFlying(true) needs flight to be allowed first, so allow comes before fly here and the
		// order is reversed when it ends.
		p.setAllowFlight(true);
		p.setFlying(true);
		new BukkitRunnable() {
			public void run() {
				p.setFlying(false);
				p.setAllowFlight(false);
			}
		}.runTaskLater(Addon.getInstance(), duration * 20);
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
