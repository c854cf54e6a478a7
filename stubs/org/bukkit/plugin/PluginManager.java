// Bukkit API stand-in. Hands events to the @EventHandler methods of registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	public Map<String, Plugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener l, Plugin p) { listeners.add(l); }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Runs handlers in registration order, ignoring Bukkit's priorities.
	 */
	public void callEvent(Object e) throws Exception {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
	}
}
