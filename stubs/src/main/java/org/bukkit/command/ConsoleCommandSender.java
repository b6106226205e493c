// Stand-in for the server console, which holds every permission and prints what it is sent.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConsoleCommandSender implements CommandSender {
	
	public List<String> messages = new CopyOnWriteArrayList<>();
	
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message.replaceAll("\u00a7.", ""));
	}
	
	public boolean hasPermission(String permission) {
		return true;
	}
}
