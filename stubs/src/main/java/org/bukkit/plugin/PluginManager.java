// Stand-in for Bukkit's PluginManager: each event goes to the handlers whose parameter takes it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	
	Map<String, Plugin> plugins = new LinkedHashMap<>();
	List<Handler> handlers = new CopyOnWriteArrayList<>();
	
	public void enablePlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}
	
	public void disablePlugin(Plugin plugin) {
		plugins.remove(plugin.getName());
		handlers.removeIf(handler -> handler.plugin == plugin);
	}
	
	public boolean isPluginEnabled(String name) {
		return plugins.containsKey(name);
	}
	
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}
	
	public Collection<Plugin> getPlugins() {
		return plugins.values();
	}
	
	public void registerEvents(Listener listener, Plugin plugin) {
		// Public methods only; Bukkit also finds non-public declared handlers.
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(plugin, listener, method));
		}
	}
	
	public void callEvent(Event event) {
		for(Handler handler : handlers) {
			if(handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				}catch(ReflectiveOperationException e) {
					// Stops the remaining handlers; Bukkit logs a handler's exception and goes on.
					throw new RuntimeException(e);
				}
			}
		}
	}
	
	static class Handler {
		
		Plugin plugin;
		Listener listener;
		Method method;
		
		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}
}
