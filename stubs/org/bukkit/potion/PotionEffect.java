// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; }
}
