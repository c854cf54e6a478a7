package dev.jaros.XQueue.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class QueueCommand implements CommandExecutor{
	/**
	 * Only holders of queue.admin get the usage or reload replies; everyone else gets the
	 * permission message.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("queue.admin")) {
			if(args.length == 0) {
				sender.sendMessage("§cUSAGE: /queue reload, /queue send <Player> QUEUE/MAIN");
			}
			else if(args[0].equals("reload")) {
				sender.sendMessage("§aThe Config has reloaded!");
			}
		}else {
			sender.sendMessage("§cYou have no Permission to do that!");
		}
		// Returning false makes Bukkit also show the command's usage from plugin.yml.
		return false;
	}
}
