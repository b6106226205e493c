/*
 * Drives each ability through real events: @Before starts a fresh server with Skywars, holder
 * registers the player with an ability, and call sends events through the plugin manager. With
 * every Cooldown and Duration at one second in the data folder, tests sleep 1.5 seconds to see
 * scheduled tasks run. Holder names vary in case, such as THOR, TimeLord and burrower, so the
 * tests expect ability lookup to ignore case.
 */
package me.midelix.abilitiesaddon;

import static me.midelix.abilitiesaddon.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.junit.Before;
import org.junit.Test;

public class AbilitiesTest {
	
	@Before
	public void startServer() throws Exception {
		start("Skywars");
	}
	
	@Test
	public void kangarooLeapsWithItsOwnItemOnly() {
		Player p = holder("Steve", "kangaroo");
		// A plain firework lacks the ability's name and lore, so using it must not leap; only the
		// item from getActivationItem does.
		p.setItemInHand(new ItemStack(Material.FIREWORK));
		use(p);
		assertEquals(0, p.getVelocity().getY(), 0);
		
		p.setItemInHand(ability("Kangaroo").getActivationItem());
		// The use event comes back cancelled, and facing along z the leap gives z 1.5 and y 1.0,
		// the Power and Height read from abilities.yml.
		assertTrue(use(p).isCancelled());
		assertEquals(1.5, p.getVelocity().getZ(), 1e-9);
		assertEquals(1.0, p.getVelocity().getY(), 0);
		assertEquals(Arrays.asList(Sound.FIREWORK_LAUNCH), p.sounds);
		assertCooldown(p, new PlayerInteractEvent(p));
	}
	
	@Test
	public void thorStrikesWhatThePlayerHits() {
		Player p = holder("Steve", "THOR"), victim = player("Alex", 3.5);
		// A cancelled hit and a hit the holder receives must both leave only the two players in
		// the world; only the holder's own uncancelled attack adds the lightning as the third
		// entity.
		EntityDamageByEntityEvent cancelled = new EntityDamageByEntityEvent(p, victim);
		cancelled.setCancelled(true);
		call(cancelled);
		call(new EntityDamageByEntityEvent(victim, p));
		assertEquals(2, world.getEntities().size());
		
		call(new EntityDamageByEntityEvent(p, victim));
		Entity lightning = world.getEntities().get(2);
		assertEquals(EntityType.LIGHTNING, lightning.getType());
		assertSame(victim.getLocation().getBlock(), lightning.getLocation().getBlock());
		assertCooldown(p, new EntityDamageByEntityEvent(p, victim));
	}
	
	@Test
	public void timelordSlowsOtherPlayersInItsRadius() {
		Player p = holder("Steve", "TimeLord"), near = player("Alex", 3), far = player("Bob", 10);
		use(p);
		// Steve at x 0.5 is 2.5 blocks from Alex and 9.5 from Bob; one second of Duration gives 20
		// ticks.
		PotionEffect slow = near.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.SLOW, slow.getType());
		assertEquals(10, slow.getAmplifier());
		assertEquals(20, slow.getDuration());
		assertTrue(far.getActivePotionEffects().isEmpty());
		assertTrue(p.getActivePotionEffects().isEmpty());
		assertCooldown(p, new PlayerInteractEvent(p));
	}
	
	@Test
	public void burrowerHidesUnderGroundForItsDuration() throws Exception {
		Player p = holder("Steve", "burrower");
		// With Steve at y 64, feet at y 59 and head at y 60 imply Depth 5; both are set to stone
		// to check that they are restored.
		Block feet = world.getBlockAt(0, 59, 0), head = world.getBlockAt(0, 60, 0);
		feet.setType(Material.STONE);
		head.setType(Material.STONE);
		use(p);
		assertEquals(Material.AIR, feet.getType());
		assertEquals(Material.AIR, head.getType());
		assertSame(feet, p.getLocation().getBlock());
		assertEquals(2, Addon.getInstance().rollback.size());
		assertCooldown(p, new PlayerInteractEvent(p));
		
		// 1.5 seconds is past the 20-tick return and restore, so the stone is back, the player is
		// at y 64 again and rollback is empty.
		Thread.sleep(1500);
		assertEquals(Material.STONE, feet.getType());
		assertEquals(Material.STONE, head.getType());
		assertEquals(64, p.getLocation().getBlockY());
		assertTrue(Addon.getInstance().rollback.isEmpty());
	}
	
	@Test
	public void hulkGrowsStrongerWhenHit() {
		Player p = holder("Steve", "Hulk"), attacker = player("Alex", 1.5);
		// The holder attacking must not trigger Hulk; only being attacked does.
		call(new EntityDamageByEntityEvent(p, attacker));
		assertTrue(p.getActivePotionEffects().isEmpty());
		
		call(new EntityDamageByEntityEvent(attacker, p));
		PotionEffect strength = p.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.INCREASE_DAMAGE, strength.getType());
		assertEquals(1, strength.getAmplifier());
		assertEquals(20, strength.getDuration());
		assertCooldown(p, new EntityDamageByEntityEvent(attacker, p));
	}
	
	@Test
	public void phantomFliesForItsDuration() throws Exception {
		Player p = holder("Steve", "PHANTOM");
		use(p);
		assertTrue(p.getAllowFlight() && p.isFlying());
		assertCooldown(p, new PlayerInteractEvent(p));
		Thread.sleep(1500);
		assertFalse(p.getAllowFlight() || p.isFlying());
	}
	
	@Test
	public void souperHealsUpToTheMaximumWithAnyPlainSoup() {
		Player p = holder("Steve", "souper");
		// From 10, one soup heals to 17, so Health is 7; the second would reach 24 and is capped
		// at the maximum 20.
		p.setHealth(10);
		p.setItemInHand(new ItemStack(Material.MUSHROOM_SOUP));
		use(p);
		assertEquals(17, p.getHealth(), 0);
		assertEquals(new ItemStack(Material.BOWL), p.getItemInHand());
		p.setItemInHand(new ItemStack(Material.MUSHROOM_SOUP));
		use(p);
		assertEquals(20, p.getHealth(), 0);
		assertEquals(Arrays.asList(Sound.EAT, Sound.EAT), p.sounds);
	}
	
	@Test
	public void spidermanWebsWhatItsSnowballHits() throws Exception {
		Player p = holder("Steve", "SpiderMan"), victim = player("Alex", 5.5);
		Block block = victim.getLocation().getBlock();
		// An arrow hit and a melee hit leave the block as air; only a snowball from the holder
		// places the web.
		call(new EntityDamageByEntityEvent(new Projectile(EntityType.ARROW, p.getLocation(), p), victim));
		call(new EntityDamageByEntityEvent(p, victim));
		assertEquals(Material.AIR, block.getType());
		
		call(new EntityDamageByEntityEvent(new Projectile(EntityType.SNOWBALL, p.getLocation(), p), victim));
		assertEquals(Material.WEB, block.getType());
		assertCooldown(p, new EntityDamageByEntityEvent(new Projectile(EntityType.SNOWBALL, p.getLocation(), p), victim));
		Thread.sleep(1500);
		assertEquals(Material.AIR, block.getType());
		assertTrue(Addon.getInstance().rollback.isEmpty());
	}
}
