// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.worlds.get(name); }
	/**
	 * Case-sensitive here; Bukkit matches names ignoring case.
	 */
	public static Player getPlayerExact(String name) { return server.players.get(name); }
}
