// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	FIREWORK_LAUNCH, AMBIENCE_THUNDER, ENDERMAN_TELEPORT, DIG_GRAVEL, IRONGOLEM_HIT, BAT_TAKEOFF, EAT, SPIDER_WALK
}
