package me.midelix.abilitiesaddon.abilities;

import java.util.Arrays;

import me.midelix.abilitiesaddon.Addon;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * An ability that a kit gives. Its name is also its section in abilities.yml, where load reads its
 * Cooldown in seconds and its Sound. AbilityListener fires it through execute on the use of its
 * activation item, on hitting, on being hit or on a hit of its activation projectile.
 */
public abstract class Ability {
	
	String name;
	protected int cooldown;
	protected String sound;
	protected ItemStack activationItem, givenItem;
	protected EntityType activationProjectile;
	protected boolean attackActivated, attackReceiveActivated;
	
	public Ability(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public ItemStack getActivationItem() {
		return activationItem;
	}
	
	/**
	 * Given at arena start; null for none.
	 */
	public ItemStack getGivenItem() {
		return givenItem;
	}
	
	public boolean isAttackActivated() {
		return attackActivated;
	}
	
	public boolean isAttackReceiveActivated() {
		return attackReceiveActivated;
	}
	
	public EntityType getActivationProjectile() {
		return activationProjectile;
	}
	
	public void load(FileConfiguration file) {
		cooldown = file.getInt(name + ".Cooldown");
		sound = file.getString(name + ".Sound");
	}
	
	public abstract void execute(Player p, Event e);
	
	/**
	 * An item named after the ability, with Addon's ability item indicator as its lore.
	 */
	protected ItemStack createItem(Material type, int amount) {
		ItemStack item = new ItemStack(type, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + name);
		meta.setLore(Arrays.asList(Addon.getInstance().abilityItemIndicator));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Turns the block into type for the given seconds. Its old state stays in Addon.rollback until
	 * it is restored.
	 */
	protected void changeBlock(Block block, Material type, int seconds) {
		final BlockState state = block.getState();
		Addon.getInstance().rollback.add(state);
		block.setType(type);
		new BukkitRunnable() {
			public void run() {
				state.update(true);
				Addon.getInstance().rollback.remove(state);
			}
		}.runTaskLater(Addon.getInstance(), seconds * 20);
	}
}
