// Bukkit API stand-in. Its data folder is plugins/NAME.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public String name;
	public Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public void onEnable() {}
	public Server getServer() { return Bukkit.server; }
	public File getDataFolder() { return new File("plugins", name); }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	File file() { return new File(getDataFolder(), "config.yml"); }
	/**
	 * Unlike Bukkit, the jar's config.yml is not attached as defaults.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(file()); }
	public void saveConfig() {
		try {
			getConfig().save(file());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig() {
		if (file().exists()) return;
		getDataFolder().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
