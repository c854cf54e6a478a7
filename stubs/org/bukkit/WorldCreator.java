// Bukkit API stand-in. Worlds have no terrain here, so the settings are not kept.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

public class WorldCreator {
	String name;

	public WorldCreator(String name) { this.name = name; }
	public WorldCreator environment(World.Environment e) { return this; }
	public WorldCreator type(WorldType t) { return this; }
	public WorldCreator generator(ChunkGenerator g) { return this; }
	/**
	 * Replaces a same-named world; Bukkit returns the loaded one.
	 */
	public World createWorld() {
		World w = new World(name);
		Bukkit.server.worlds.put(name, w);
		return w;
	}
}
