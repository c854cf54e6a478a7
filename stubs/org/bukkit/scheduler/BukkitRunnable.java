// Bukkit API stand-in; org.bukkit.Server runs it as ticks pass.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public long next, period;

	public void runTaskLater(Plugin p, long delay) { runTaskTimer(p, delay, 0); }
	/**
	 * Scheduling twice adds a second entry here; Bukkit throws IllegalStateException.
	 */
	public void runTaskTimer(Plugin p, long delay, long period) {
		next = Bukkit.server.tick + delay;
		this.period = period;
		Bukkit.server.tasks.add(this);
	}
}
