package me.midelix.abilitiesaddon.abilities.list;

import me.midelix.abilitiesaddon.SoundsManager;
import me.midelix.abilitiesaddon.abilities.Ability;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Any plain mushroom soup heals Health half-hearts and leaves a bowl. It has no cooldown and gives
 * no item.
 */
public class SouperAbility extends Ability {
	
	double health;
	
	public SouperAbility() {
		super("Souper");
		activationItem = new ItemStack(Material.MUSHROOM_SOUP);
	}
	
	public void load(FileConfiguration file) {
		super.load(file);
		health = file.getDouble(getName() + ".Health");
	}
	
	public void execute(Player p, Event e) {
		p.setHealth(Math.min(p.getHealth() + health, p.getMaxHealth()));
		p.setItemInHand(new ItemStack(Material.BOWL));
		SoundsManager.getInstance().playSound(p, sound);
	}
}
