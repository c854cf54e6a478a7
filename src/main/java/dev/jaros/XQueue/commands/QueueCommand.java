/*
 * Handles /queue for holders of queue.admin: reload re-reads the config and stores it in the
 * shared static field, and send moves a named online player into the queue or straight into the
 * game through the plugin's static methods.
 */
package dev.jaros.XQueue.commands;

import dev.jaros.XQueue.Queue;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class QueueCommand implements CommandExecutor{
	/**
	 * Only holders of queue.admin get the usage, reload or send replies; everyone else gets the
	 * permission message.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("queue.admin")) {
			if(args.length == 0) {
				sender.sendMessage("§cUSAGE: /queue reload, /queue send <Player> QUEUE/MAIN");
			}
			else if(args[0].equals("reload")) {
				Queue plugin = (Queue) Bukkit.getServer().getPluginManager().getPlugin("XQueue");
				plugin.reloadConfig();
				// Must be reassigned because other classes read Queue.config rather than calling
				// getConfig.
				Queue.config = plugin.getConfig();
				sender.sendMessage("§aThe Config has reloaded!");
			}
			else if(args[0].equals("send") && args.length == 3) {
				Player player = Bukkit.getPlayerExact(args[1]);
				if(player == null) {
					sender.sendMessage("§c" + args[1] + " is not online!");
				}else if(args[2].equalsIgnoreCase("QUEUE")) {
					Queue.addPlayerToQueue(player);
				}else if(args[2].equalsIgnoreCase("MAIN")) {
					Queue.removePlayerFromQueue(player);
				}
			}
		}else {
			sender.sendMessage("§cYou have no Permission to do that!");
		}
		// Returning true means Bukkit never prints the usage text from plugin.yml.
		return true;
	}
}
