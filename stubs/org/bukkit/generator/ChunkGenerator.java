// Bukkit API stand-in.
package org.bukkit.generator;

public class ChunkGenerator {}
