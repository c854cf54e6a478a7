/*
 * Writes the header and footer from config into a player's tab list, with their current queue
 * place filled in.
 */
package dev.jaros.XQueue.util;

import dev.jaros.XQueue.Queue;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class setTablist {
	
	public static void setBaseTablist(Player player) {
		String tablistHeader = ChatColor.translateAlternateColorCodes('&', Queue.config.getString("tablist-header"));
		String tablistFooter = ChatColor.translateAlternateColorCodes('&', Queue.config.getString("tablist-footer"));
		// %position% becomes the player's place, so the first in line sees 1.
		if(tablistFooter.contains("%position%")) {
			// A player not in the list gets indexOf -1, so the footer shows 0.
			String postion = String.valueOf(Queue.inQueue.indexOf(player) + 1);
			tablistFooter = tablistFooter.replace("%position%", postion);
		}
		player.setPlayerListHeader(tablistHeader);
		player.setPlayerListFooter(tablistFooter);

		
	}

}
