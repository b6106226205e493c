package me.midelix.abilitiesaddon;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

/**
 * Plays the sounds that abilities.yml names.
 */
public class SoundsManager {
	
	private static SoundsManager instance;
	
	public SoundsManager() {
		//instance
		instance = this;
	}
	
	public static SoundsManager getInstance() {
		return instance;
	}
	
	/**
	 * Plays the Sound of that name at the player.
	 */
	public void playSound(Player p, String sound) {
		p.playSound(p.getLocation(), Sound.valueOf(sound), 1, 1);
	}
}
