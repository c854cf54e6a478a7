// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class World {
	public enum Environment { NORMAL }
	public String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
	public List<Player> getPlayers() {
		List<Player> in = new ArrayList<>();
		for (Player p : Bukkit.server.players.values()) if (p.loc.world == this) in.add(p);
		return in;
	}
}
