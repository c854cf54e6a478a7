// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player p) { player = p; message = p.name + " joined the game"; }
	public void setJoinMessage(String m) { message = m; }
}
