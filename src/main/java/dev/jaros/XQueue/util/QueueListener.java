/*
 * Bukkit event handlers that feed the queue: logins refused only for a full server are let
 * through, players without xqueue.instant are queued on join, and quits either save a last
 * location and admit the next in line or just drop a waiting player.
 */
package dev.jaros.XQueue.util;

import dev.jaros.XQueue.Queue;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class QueueListener implements Listener{
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// Let players in even when the server is full; they are placed in the queue on join
		if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
			e.allow();
		}
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		if(player.hasPermission("xqueue.instant")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Queue.config.getString("instant-queue-join-message")));
		}else {
			// The join message is hidden only for queued players.
			e.setJoinMessage(null);
			Queue.addPlayerToQueue(player);
		}
	}
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		FileConfiguration data = IFile.get();
		Player player = e.getPlayer();
		// Being outside queueworld means the player had been admitted; their location is saved for
		// their next admission, and the next waiting player is admitted without a capacity check.
		if(!player.getWorld().getName().equals("queueworld")) {
			data.set(player.getName() + ".last-location", player.getLocation());
			IFile.save();
			Queue.removeFirstFromQueue();
		}else {
			e.setQuitMessage(null);
			// No position update is sent to the players still waiting here.
			Queue.inQueue.remove(player);
		}	
	}
}
