// Stand-in for the Bukkit API. Its data folder is plugins/NAME.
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
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return new File("plugins", name); }
	public Command getCommand(String name) { return commands.get(name); }
	File configFile() { return new File(getDataFolder(), "config.yml"); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile()); }
	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!configFile().exists()) {
				getDataFolder().mkdirs();
				Files.copy(in, configFile().toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
