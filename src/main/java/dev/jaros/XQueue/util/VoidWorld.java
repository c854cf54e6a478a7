package dev.jaros.XQueue.util;

import org.bukkit.generator.ChunkGenerator;

/**
 * Generator of "queueworld": it overrides nothing, so no terrain is generated and the world stays void.
 */
public class VoidWorld extends ChunkGenerator {
}
