// Bukkit API stand-in. Each message and change prints as [NAME] ...
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	public String name;
	public List<String> perms;
	public Location loc;

	public Player(String name, List<String> perms, Location loc) {
		this.name = name; this.perms = perms; this.loc = loc;
	}
	void print(String s) { System.out.println("[" + name + "] " + s); }
	public String getName() { return name; }
	public World getWorld() { return loc.world; }
	public Location getLocation() { return loc; }
	/**
	 * Only the names given at join count, with no op or default permissions.
	 */
	public boolean hasPermission(String p) { return perms.contains(p); }
	public void sendMessage(String m) { print(m); }
	public void teleport(Location l) { loc = l; print("teleport: " + l); }
	/**
	 * Only prints; Bukkit would change and keep the mode.
	 */
	public void setGameMode(GameMode g) { print("game mode: " + g); }
	public void setFlying(boolean b) { print("flying: " + b); }
	public void setAllowFlight(boolean b) { print("allow-flight: " + b); }
	public void addPotionEffect(PotionEffect e) { print("effect added: " + e.type); }
	public void removePotionEffect(PotionEffectType t) { print("effect removed: " + t); }
	public void setPlayerListName(String s) { print("list name: " + s); }
	public void setPlayerListHeader(String s) { print("tab header: " + s); }
	public void setPlayerListFooter(String s) { print("tab footer: " + s); }
}
