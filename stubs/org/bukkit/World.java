// Bukkit API stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public class World {
	public enum Environment { NORMAL }
	public String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Always 0, 64, 0, not a world's set spawn.
	 */
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
	public List<Player> getPlayers() { return Bukkit.server.players.values().stream().filter(p -> p.loc.world == this).toList(); }
}
