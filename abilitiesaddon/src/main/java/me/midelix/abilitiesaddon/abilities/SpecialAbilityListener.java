/*
 * Declares a Bukkit listener type that has no event handlers.
 */
package me.midelix.abilitiesaddon.abilities;

import org.bukkit.event.Listener;

public class SpecialAbilityListener implements Listener{
}
