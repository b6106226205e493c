// Stand-in for Bukkit's Player; the lists keep what its client would show.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	
	String name;
	ItemStack itemInHand;
	PlayerInventory inventory = new PlayerInventory();
	volatile double health = 20;
	volatile boolean allowFlight, flying;
	Vector velocity = new Vector(0, 0, 0);
	Map<PotionEffectType, PotionEffect> effects = new ConcurrentHashMap<>();
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new CopyOnWriteArrayList<>(), actionBar = new CopyOnWriteArrayList<>();
	public List<Sound> sounds = new CopyOnWriteArrayList<>();
	
	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void sendMessage(String message) {
		messages.add(message);
	}
	
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public ItemStack getItemInHand() {
		return itemInHand;
	}
	
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	public Vector getVelocity() {
		return velocity;
	}
	
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
	
	/**
	 * Replaces any effect of the same type, and it never expires; Bukkit returns false then.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}
	
	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
	
	public double getHealth() {
		return health;
	}
	
	/**
	 * No range check; Bukkit throws outside 0 to the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
	
	public double getMaxHealth() {
		return 20;
	}
	
	public boolean getAllowFlight() {
		return allowFlight;
	}
	
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}
	
	public boolean isFlying() {
		return flying;
	}
	
	/**
	 * Bukkit throws when flight is not allowed; this stub just sets it.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
	}
	
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}
}
