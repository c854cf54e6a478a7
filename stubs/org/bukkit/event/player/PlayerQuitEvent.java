// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player p) { player = p; message = p.name + " left the game"; }
	public void setQuitMessage(String m) { message = m; }
}
