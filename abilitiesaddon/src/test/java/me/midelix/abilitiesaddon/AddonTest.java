/*
 * Checks the enable flow, the reload command and both ways of showing a cooldown. Each test calls
 * start itself, and edits made to the data folder files take effect only after the abilities
 * command reloads them.
 */
package me.midelix.abilitiesaddon;

import static me.midelix.abilitiesaddon.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class AddonTest {
	
	@Test
	public void enableHooksIntoEachGameFoundOrDisables() throws Exception {
		// With Eggwars and BattleRoyaleX present, one hook message is logged per game and the
		// version line is the last console message; with no game plug-in, the addon disables
		// itself.
		Addon addon = start("Eggwars", "BattleRoyaleX");
		List<String> console = Bukkit.getConsoleSender().messages;
		assertTrue(console.contains(addon.prefix + "Detected Eggwars! Hooking into it..."));
		assertTrue(console.contains(addon.prefix + "Detected Battle Royale! Hooking into it..."));
		assertEquals(addon.prefix + "Version 1.0 enabled!", console.get(console.size() - 1));
		assertTrue(Bukkit.getPluginManager().isPluginEnabled("AbilitiesAddon"));
		
		addon = start();
		assertEquals(addon.prefix + "\u00a7cCould not find any plugin to hook into! Disabling addon...", Bukkit.getConsoleSender().messages.get(0));
		assertFalse(Bukkit.getPluginManager().isPluginEnabled("AbilitiesAddon"));
	}
	
	@Test
	public void reloadCommandNeedsThePermissionAndRereadsBothFiles() throws Exception {
		start("Skywars");
		edit("config.yml", "You can use your ability again in %time% seconds!", "Wait %time%s");
		edit("abilities.yml", "Height: 1.0", "Height: 3.0");
		Player p = holder("Steve", "Kangaroo");
		// Steve gets no reply and the edited Height 3.0 is not read yet, so a player cannot
		// reload; the console can.
		Bukkit.getServer().dispatchCommand(p, "abilities");
		assertTrue(p.messages.isEmpty());
		use(p);
		assertEquals(1.0, p.getVelocity().getY(), 0);
		
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "abilities");
		assertTrue(Bukkit.getConsoleSender().messages.contains("\u00a7aReloaded config!"));
		use(p);
		// Steve's cooldown from the first use is still running, so the reloaded message text shows
		// the remaining time with one decimal, 0.0 to 1.9.
		assertTrue(p.messages.get(0).matches("\u00a7cWait [01]\\.\\ds"));
		// Alex's leap uses the reloaded Height 3.0.
		Player q = holder("Alex", "Kangaroo");
		use(q);
		assertEquals(3.0, q.getVelocity().getY(), 0);
	}
	
	@Test
	public void cooldownShowsInChat() throws Exception {
		start("Skywars");
		Player p = holder("Steve", "Kangaroo"), q = holder("Alex", "Kangaroo");
		use(p);
		use(q);
		assertCooldown(p, new PlayerInteractEvent(p));
		assertTrue(p.messages.get(0).matches("\u00a7cYou can use your ability again in [01]\\.\\d seconds!"));
		// Alex is removed from players before his cooldown ends, so he gets no ready message,
		// while Steve gets one after 1.5 seconds.
		Addon.getInstance().players.remove("Alex");
		Thread.sleep(1500);
		assertEquals("\u00a7aYour ability is ready!", p.messages.get(p.messages.size() - 1));
		assertTrue(q.messages.isEmpty());
	}
	
	@Test
	public void cooldownShowsOnTheActionBarWithTitleManager() throws Exception {
		start("Skywars", "TitleManager");
		edit("config.yml", "enabled: false", "enabled: true");
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "abilities");
		Player p = holder("Steve", "Kangaroo");
		use(p);
		use(p);
		Thread.sleep(2000);
		assertTrue(p.messages.isEmpty());
		// update-speed 16 is a run every 5 ticks, a quarter of the one second cooldown
		assertEquals(5, p.actionBar.size());
		// The first frame, after 5 ticks, shows 5 green and 15 gray of 20 cells and 0.75 seconds
		// left, shown as 0.8; the fourth frame is full at 0.0 and the fifth is the ready text.
		assertEquals("\u00a7a" + cells(5) + "\u00a77" + cells(15) + "\u00a7f 0.8s", p.actionBar.get(0));
		assertEquals("\u00a7a" + cells(20) + "\u00a7f 0.0s", p.actionBar.get(3));
		assertEquals("Ability ready!", p.actionBar.get(4));
	}
	
	/**
	 * Joins count copies of the left-half-block character, one per bar cell.
	 */
	static String cells(int count) {
		return String.join("", Collections.nCopies(count, "\u258c"));
	}
}
