// Stand-in for the TitleManager plug-in: it shows the text on the player's action bar.
package io.puharesource.mc.titlemanager;

import io.puharesource.mc.titlemanager.api.v2.TitleManagerAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class TitleManager implements Plugin, TitleManagerAPI {
	
	public String getName() {
		return "TitleManager";
	}
	
	public void sendActionbar(Player player, String text) {
		player.actionBar.add(text);
	}
}
