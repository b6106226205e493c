/*
 * Shared helpers for the tests. start wipes and recreates the data folder before the server loads
 * the plug-in, so each test sees fresh files, and replaces world so that players created afterward
 * belong to it. edit, holder and the event helpers must run after start, since they use the
 * folder, Addon.getInstance and AbilityManager.
 */
package me.midelix.abilitiesaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import me.midelix.abilitiesaddon.abilities.Ability;
import me.midelix.abilitiesaddon.abilities.AbilityManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Starts the stand-in server with the plug-in in a new data folder, whose abilities.yml is the
 * shipped one with each Cooldown and Duration set to one second.
 */
class TestServer {
	
	static Path folder = Paths.get("plugins", "AbilitiesAddon");
	static World world;
	
	static Addon start(String... plugins) throws Exception {
		// Deletes in reverse order so the files inside a folder go before the folder itself.
		if(Files.exists(folder)) Files.walk(folder).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		Files.createDirectories(folder);
		String abilities = new String(Files.readAllBytes(Paths.get(TestServer.class.getResource("/abilities.yml").toURI())), StandardCharsets.UTF_8);
		// A line like Cooldown: 10 or Duration: 5 becomes Cooldown: 1 or Duration: 1; Depth, Power
		// and the other keys keep their values.
		Files.write(folder.resolve("abilities.yml"), abilities.replaceAll("(Cooldown|Duration): \\d+", "$1: 1").getBytes(StandardCharsets.UTF_8));
		world = new World();
		return (Addon) Server.start(plugins);
	}
	
	static void edit(String file, String from, String to) throws IOException {
		String text = new String(Files.readAllBytes(folder.resolve(file)), StandardCharsets.UTF_8);
		// Fails when the text to replace is absent, so an edit can never silently change nothing.
		assertTrue(text.contains(from));
		Files.write(folder.resolve(file), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
	
	static Player player(String name, double x) {
		// Every player stands at y 64 and z 0.5; only x differs.
		return new Player(name, new Location(world, x, 64, 0.5));
	}
	
	// A player in Addon.players with that ability, holding its activation item
	static Player holder(String name, String ability) {
		Player p = player(name, 0.5);
		Addon.getInstance().players.put(name, new Addon.AbilityData(ability(ability)));
		p.setItemInHand(ability(ability).getActivationItem());
		return p;
	}
	
	static Ability ability(String name) {
		return AbilityManager.getInstance().getAbility(name);
	}
	
	static <E extends Event> E call(E event) {
		// Returns the event after dispatch so callers can read whether a listener cancelled it.
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}
	
	static PlayerInteractEvent use(Player p) {
		return call(new PlayerInteractEvent(p));
	}
	
	// Within the cooldown, the event sends the Cooldown message and plays no sound
	static void assertCooldown(Player p, Event again) {
		// Comparing the sound count before and after shows that the repeat attempt played nothing.
		int sounds = p.sounds.size();
		call(again);
		assertTrue(p.messages.get(p.messages.size() - 1).startsWith("\u00a7cYou can use your ability again in "));
		assertEquals(sounds, p.sounds.size());
	}
}
