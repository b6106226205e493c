/*
 * Reads Depth and Duration in load, which must run before execute. After the cooldown check, both
 * air blocks go through Ability.changeBlock, so their restore is scheduled on its own timers. The
 * teleport back is a separate task, and both come due after duration * 20 ticks.
 */
package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.Addon;
import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Hides the player in a two blocks high hole Depth blocks below them for Duration seconds, then
 * brings them back and fills the hole again.
 */
public class BurrowerAbility extends Ability {
	
	int depth, duration;
	
	public BurrowerAbility() {
		super("Burrower");
		activationItem = givenItem = createItem(Material.IRON_SPADE, 1);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		depth = file.getInt(getName() + ".Depth");
		duration = file.getInt(getName() + ".Duration");
	}
	
	public void execute(final Player p, Event e) {
		if(Addon.getInstance().hasCooldown(p)) return;
		final Location from = p.getLocation();
		// With depth 5 and the player at y 64, the lower block is at y 59 and the upper at y 60,
		// the feet and head blocks the player is moved into.
		Location hole = from.clone().add(0, -depth, 0);
		changeBlock(hole.getBlock(), Material.AIR, duration);
		changeBlock(hole.clone().add(0, 1, 0).getBlock(), Material.AIR, duration);
		p.teleport(hole);
		new BukkitRunnable() {
			public void run() {
				// from holds the position taken before the first teleport, so the player returns
				// to where they started.
				p.teleport(from);
			}
		}.runTaskLater(Addon.getInstance(), duration * 20);
		SoundsManager.getInstance().playSound(p, sound);
		Addon.getInstance().setCooldown(p, cooldown);
	}
}
