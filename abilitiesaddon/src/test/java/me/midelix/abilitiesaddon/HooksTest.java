/*
 * Runs the same arena checks against each supported game. start boots one game plug-in and places
 * Steve and Alex, each test sets Steve's kit through that game's own data API, and check drives
 * the start and removal events. The kit name is given as ARCHER, Archer, archer and aRcHeR across
 * games, so kit matching is expected to ignore case.
 */
package me.midelix.abilitiesaddon;

import static me.midelix.abilitiesaddon.TestServer.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import me.midelix.battleroyalex.*;
import me.midelix.battleroyalex.events.*;
import me.midelix.eggwars.*;
import me.midelix.eggwars.events.*;
import me.midelix.skywars.*;
import me.midelix.skywars.events.*;
import me.midelix.survivalgames.*;
import me.midelix.survivalgames.events.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.junit.Test;

/**
 * Steve chose the kit Archer, in some case, which the shipped config.yml maps to Kangaroo in
 * Arena1; Alex chose no kit.
 */
public class HooksTest {
	
	Player steve, alex;
	List<Player> both;
	
	/**
	 * Rebinds the fields in each test because TestServer.start replaces the world; the players
	 * stand at x 0.5 and 1.5.
	 */
	void start(String game) throws Exception {
		TestServer.start(game);
		steve = player("Steve", 0.5);
		alex = player("Alex", 1.5);
		both = Arrays.asList(steve, alex);
	}
	
	// Only an enabled arena gives Steve the ability and its item; each removal takes it away
	void check(String ability, Function<String, Event> start, Event... removals) {
		// Lobby is not in Enabled-Arenas, so starting it registers nobody.
		call(start.apply("Lobby"));
		assertTrue(Addon.getInstance().players.isEmpty());
		for(Event removal : removals) {
			// Each removal needs its own arena start, since the previous removal already cleared
			// Steve.
			call(start.apply("Arena1"));
			assertSame(ability(ability), Addon.getInstance().players.get("Steve").ability);
			assertFalse(Addon.getInstance().players.containsKey("Alex"));
			call(removal);
			assertFalse(Addon.getInstance().players.containsKey("Steve"));
		}
		// Checked once after all rounds, because the given item stays in the inventory after
		// removal.
		assertTrue(steve.getInventory().contains(ability(ability).getGivenItem()));
	}
	
	@Test
	public void survivalGames() throws Exception {
		start("SurvivalGames");
		// SurvivalGames holds the kit as a Kit object with an upper-case name, unlike the plain
		// strings of the other games.
		SurvivalGames.api.getPlayerData(steve).kit = new Kit("ARCHER");
		check("Kangaroo", name -> new SGArenaStartEvent(name, both), new SGArenaStopEvent(both), new SGPlayerLeaveArenaEvent(steve), new SGPlayerDeathEvent(steve));
	}
	
	@Test
	public void skywarsWithReloadedKitsAndArenas() throws Exception {
		start("Skywars");
		Skywars.api.getPlayerData(steve).selectedKit = "Archer";
		check("Kangaroo", name -> new SWArenaStartEvent(name, both), new SWArenaStopEvent(both), new SWPlayerLeaveArenaEvent(steve), new SWPlayerDeathEvent(steve));
		
		// Reloads with Arena2 enabled instead and Archer mapped twice; Steve ends up with Thor, so
		// the line naming the unknown ability Merlin does not replace it.
		edit("config.yml", "Skywars:\n  Enabled-Arenas:\n  - Arena1\n  Kits:\n  - 'Archer : Kangaroo'", "Skywars:\n  Enabled-Arenas:\n  - Arena2\n  Kits:\n  - 'Archer : Thor'\n  - 'Archer : Merlin'");
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "abilities");
		// Arena1 is no longer enabled after the reload.
		call(new SWArenaStartEvent("Arena1", both));
		assertTrue(Addon.getInstance().players.isEmpty());
		call(new SWArenaStartEvent("Arena2", both));
		assertSame(ability("Thor"), Addon.getInstance().players.get("Steve").ability);
	}
	
	@Test
	public void eggwars() throws Exception {
		start("Eggwars");
		Eggwars.api.getPlayerData(steve).selectedKit = "archer";
		check("Kangaroo", name -> new EWArenaStartEvent(name, both), new EWArenaStopEvent(both), new EWPlayerLeaveArenaEvent(steve), new EWPlayerFinalDeathEvent(steve));
	}
	
	@Test
	public void battleRoyale() throws Exception {
		start("BattleRoyaleX");
		// BattleRoyaleX keeps player data in a map by name, so both players are added by hand
		// before Steve's kit is set.
		BattleRoyaleX.getInstance().playerData.put("Steve", new me.midelix.battleroyalex.PlayerData());
		BattleRoyaleX.getInstance().playerData.put("Alex", new me.midelix.battleroyalex.PlayerData());
		BattleRoyaleX.getInstance().playerData.get("Steve").selectedKit = "aRcHeR";
		check("Kangaroo", name -> new BRArenaStartEvent(name, both), new BRArenaStopEvent(both), new BRPlayerLeaveArenaEvent(steve), new BRPlayerDeathEvent(steve));
	}
}
