// Stand-in for the Minecraft server: it enables the stand-ins named on its command line and the
// plug-in of plugin.yml, then runs each console line as a command; "stop" ends it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	static HashMap<String, String> standIns = new HashMap<>();
	static {
		standIns.put("SurvivalGames", "me.midelix.survivalgames.SurvivalGames");
		standIns.put("Skywars", "me.midelix.skywars.Skywars");
		standIns.put("Eggwars", "me.midelix.eggwars.Eggwars");
		standIns.put("BattleRoyaleX", "me.midelix.battleroyalex.BattleRoyaleX");
		standIns.put("TitleManager", "io.puharesource.mc.titlemanager.TitleManager");
	}
	
	PluginManager pluginManager = new PluginManager();
	ConsoleCommandSender console = new ConsoleCommandSender();
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}
	
	// Runs the line as the command of the plug-in that declares it; false when none does
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		for(Plugin plugin : pluginManager.getPlugins()) {
			if(plugin instanceof JavaPlugin && ((JavaPlugin) plugin).getDescription().getCommands().contains(words[0])) {
				((JavaPlugin) plugin).onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}
	
	// A new server with the named stand-ins and the plug-in of plugin.yml enabled
	public static JavaPlugin start(String... names) throws ReflectiveOperationException {
		Server server = new Server();
		Bukkit.setServer(server);
		for(String name : names) server.pluginManager.enablePlugin((Plugin) Class.forName(standIns.get(name)).newInstance());
		String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		server.pluginManager.enablePlugin(plugin);
		return plugin;
	}
	
	public static void main(String[] args) throws Exception {
		start(args);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
			if(!Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), line)) System.out.println("Unknown command.");
		}
	}
}
