/*
 * Runs a waiting queue for a full server: players who join without the instant permission are
 * blinded, made to fly and moved to a void world named queueworld, then sent back into the game
 * when the world named world has room. The static inQueue list and config are shared with the
 * listener, command and tablist helper, so onEnable must set config before any of them reads it.
 * Players leave the queue three ways: at once in addPlayerToQueue if there is room, on each tick
 * of the startQueue timer, and whenever a player outside the queue world quits.
 */
package dev.jaros.XQueue;

import dev.jaros.XQueue.commands.QueueCommand;
import dev.jaros.XQueue.util.IFile;
import dev.jaros.XQueue.util.QueueListener;
import dev.jaros.XQueue.util.VoidWorld;
import dev.jaros.XQueue.util.setTablist;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Queue extends JavaPlugin {

	/**
	 * Shared by the listener, commands and tablist; a player's index here, plus one, is their
	 * place in the queue.
	 */
	public static List<Player> inQueue = new ArrayList<Player>();
	/**
	 * Set in onEnable and replaced by /queue reload; the listener and tablist helper read it
	 * statically, so they see the new values at once.
	 */
	public static FileConfiguration config;
	public static FileConfiguration playerdata;
	/**
	 * Registers the join/quit listener and /queue, loads config and the data file, makes sure the
	 * queue world exists, fills in any missing message keys, then starts the queue timer.
	 */
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new QueueListener(), this);
		getCommand("queue").setExecutor(new QueueCommand());
		// saveDefaultConfig writes the bundled config.yml only when none exists, so getConfig then
		// returns the saved file.
		saveDefaultConfig();
		config = this.getConfig();
		IFile.setup();
		// createWorld loads the world folder if it exists or generates it with the VoidWorld
		// generator; queued players are teleported to 0, 256, 0 in it.
		if(Bukkit.getWorld("queueworld") == null) {
			WorldCreator wc = new WorldCreator("queueworld");
			wc.environment(World.Environment.NORMAL);
			wc.type(WorldType.NORMAL);
			wc.generator(new VoidWorld());
			wc.createWorld();
		}
		
		// Each key is written and saved only when missing, so values an admin has set are kept.
		if(config.get("server-full") == null) {
			config.set("server-full", "&c[QUEUE] &8This Server is Full");
			this.saveConfig();
		}
		if(config.get("instant-queue-join-message") == null) {
			config.set("instant-queue-join-message", "&c[QUEUE] &8You passed the Queue");
			this.saveConfig();
		}
		if(config.get("connecting-join-message") == null) {
			config.set("connecting-join-message", "&c[QUEUE] &8You will be connected to &cMain-Server");
			this.saveConfig();
		}
		// With the default of 1, a player leaves the queue only while no one is in the world named
		// world.
		if(config.get("max-players-on-main") == null) {
			config.set("max-players-on-main", 1);
			this.saveConfig();
		}
		if(config.get("world-to-teleport") == null) {
			config.set("world-to-teleport", "world");
			this.saveConfig();
		}
		
		if(config.get("tablist-header") == null) {
			config.set("tablist-header", "&c&l[SERVERNAME] &8This Server is Full! Please wait...");
			this.saveConfig();
		}
		
		if(config.get("tablist-footer") == null) {
			config.set("tablist-footer", "&8You are in Position &c%position% &8in the Queue!");
			this.saveConfig();
		}
		startQueue();
	}
	public void startQueue() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("XQueue");
		BukkitRunnable runnable = new BukkitRunnable() {
		public void run() {
		int maxplayers = config.getInt("max-players-on-main");
		// Capacity counts only the world named world, not world-to-teleport; with max 1 and one
		// player there, 1 < 1 is false and nobody is moved.
		if(Bukkit.getWorld("world").getPlayers().size() < maxplayers) {
			removeFirstFromQueue();		
			}	
		}
		};
		// Both the first delay and the period are 100 ticks, about five seconds at 20 ticks per
		// second.
		runnable.runTaskTimer(plugin, 100, 100);
	}
	public static void addPlayerToQueue(Player player) {
		// Appended at the end, so the new player's place equals the list size.
		inQueue.add(player);
		player.setPlayerListName("§7[IN-QUEUE] "+ player.getName());
		setTablist.setBaseTablist(player);
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("XQueue");
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("server-full")));
		player.setAllowFlight(true);
		player.setFlying(true);
		player.teleport(new Location(Bukkit.getWorld("queueworld"), 0, 256, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200000000, 1000));
		BukkitRunnable runnable = new BukkitRunnable() {
		public void run() {
		// Checked when the task fires, so a player who has already left the list in those 30 ticks
		// is not put into spectator.
		if(inQueue.contains(player)) {
		player.setGameMode(GameMode.SPECTATOR);
		}
		}
		};
		runnable.runTaskLater(plugin, 30);
		int maxplayers = config.getInt("max-players-on-main");
		// The joining player is already in queueworld, so they are not counted here; if there is
		// room they leave the list in the same call.
		if(Bukkit.getWorld("world").getPlayers().size() < maxplayers) {
			removePlayerFromQueue(player);
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("connecting-join-message")));
		}
	}
	public static void removePlayerFromQueue(Player player) {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("XQueue");
		// Removal by reference does nothing when the player is not listed, which lets /queue send
		// MAIN move any online player.
		inQueue.remove(player);
		// last-location is written by the listener when a player quits outside the queue world; a
		// player with none goes to the spawn of world-to-teleport.
		if(IFile.get().getLocation(player.getName() + ".last-location")== null) {
			player.sendMessage("You joined at Spawn");
			player.teleport(Bukkit.getWorld(config.getString("world-to-teleport")).getSpawnLocation());
		}else {
			player.sendMessage("You joined at your last Postion");
			player.teleport(IFile.get().getLocation(player.getName() + ".last-location"));
		}
		player.setFlying(false);
		player.setAllowFlight(false);
		player.removePotionEffect(PotionEffectType.BLINDNESS);
		player.setPlayerListName("§7[PLAYER] "+player.getName());
		// Survival is set 30 ticks later rather than at once.
		BukkitRunnable runnable = new BukkitRunnable() {
		public void run() {
		player.setGameMode(GameMode.SURVIVAL);
		}
		};
		runnable.runTaskLater(plugin, 30);
	}
	/**
	 * Does nothing when the queue is empty; otherwise admits the first player and tells
	 * everyone in the queue world their new place.
	 */
	public static void removeFirstFromQueue() {
		if(inQueue.isEmpty()) {
			return;
		}
		// Index 0 is the longest-waiting player, so the queue is first in, first out.
		Player player = inQueue.get(0);
		player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString("connecting-join-message") ));
		inQueue.remove(player);
		// Unlike removePlayerFromQueue, survival is set at once here.
		player.setGameMode(GameMode.SURVIVAL);
		if(IFile.get().getLocation(player.getName() + ".last-location")== null) {
			player.teleport(Bukkit.getWorld(config.getString("world-to-teleport")).getSpawnLocation());
		}else {
			player.teleport(IFile.get().getLocation(player.getName() + ".last-location"));
		}
		player.setFlying(false);
		player.setAllowFlight(false);
		player.removePotionEffect(PotionEffectType.BLINDNESS);
		player.setPlayerListName("§7[PLAYER] "+player.getName());
		// The list has already shrunk, so someone who was at index 2 now hears Place 2; a player
		// in queueworld who is not listed gets indexOf -1 and sees Place 0.
		for(Player players : Bukkit.getWorld("queueworld").getPlayers()) {		
			players.sendMessage("§c[QUEUE] §8You are on Place §c"+(inQueue.indexOf(players) + 1));			
			setTablist.setBaseTablist(players);
		}
	}
}
