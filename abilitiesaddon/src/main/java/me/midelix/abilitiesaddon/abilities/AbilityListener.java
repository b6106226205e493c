/*
 * Routes Bukkit events to the ability of any player found in Addon's players map: using the
 * ability's activation item, being hit, hitting, or hitting with the ability's projectile type.
 * Players missing from the map are ignored.
 */
package me.midelix.abilitiesaddon.abilities;

import me.midelix.abilitiesaddon.Addon;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class AbilityListener implements Listener{
	
	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Addon.getInstance().players.containsKey(p.getName())) {		
			Ability ability = Addon.getInstance().players.get(p.getName()).ability;
			if(ability.getActivationItem() == null) return;
			ItemStack item = p.getItemInHand();
			if(item == null) return;
			// A match needs both the same material and equal item meta, so the same material with
			// a different name or lore does not trigger.
			if(!ability.getActivationItem().getType().equals(item.getType()) || !ability.getActivationItem().getItemMeta().equals(item.getItemMeta())) return;
			// Cancelling stops the item's normal use, so only the ability acts.
			e.setCancelled(true);
			ability.execute(p, e);
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		// Cancelled damage triggers nothing.
		if(e.isCancelled()) return;
		
		//check if damaged entity is player
		if(e.getEntityType().equals(EntityType.PLAYER)) {
			Player p = (Player) e.getEntity();
			if(Addon.getInstance().players.containsKey(p.getName())) {
				Ability ability = Addon.getInstance().players.get(p.getName()).ability;
				if(ability.isAttackReceiveActivated()) ability.execute(p, e);
			}
		}
		
		Entity damagerEntity = e.getDamager();
		if(damagerEntity.getType().equals(EntityType.PLAYER)) {
			Player damager = (Player) damagerEntity;
			if(Addon.getInstance().players.containsKey(damager.getName())) {
				Ability ability = Addon.getInstance().players.get(damager.getName()).ability;
				if(ability.isAttackActivated()) ability.execute(damager, e);
			}
		}else if(damagerEntity instanceof Projectile) {
			Projectile damagerProjectile = (Projectile) damagerEntity;
			if(damagerProjectile.getShooter() instanceof Player) {
				Player damager = (Player) damagerProjectile.getShooter();
				if(Addon.getInstance().players.containsKey(damager.getName())) {
					Ability ability = Addon.getInstance().players.get(damager.getName()).ability;
					if(ability.getActivationProjectile() != null && ability.getActivationProjectile().equals(damagerEntity.getType())) ability.execute(damager, e);
				}
			}
		}
	}
}
