// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, STONE, FIREWORK, WATCH, IRON_SPADE, FEATHER, MUSHROOM_SOUP, BOWL, SNOW_BALL, WEB
}
