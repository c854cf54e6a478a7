// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;

	/**
	 * Duration and amplifier are ignored here.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; }
}
