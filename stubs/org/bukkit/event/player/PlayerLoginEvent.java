// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result { ALLOWED, KICK_FULL }
	Result result;

	public PlayerLoginEvent(Player p, Result r) { player = p; result = r; }
	public Result getResult() { return result; }
	public void allow() { result = Result.ALLOWED; }
}
