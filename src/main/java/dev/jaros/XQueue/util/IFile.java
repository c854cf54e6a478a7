/*
 * Keeps one shared YAML store for playerdata.yml; setup must run before get or save, which use the
 * static fields it fills.
 */
package dev.jaros.XQueue.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** playerdata.yml in the plug-in's folder: each player's NAME.last-location. */
public class IFile {
	private static File file;
	private static FileConfiguration data;

	public static void setup() {
		file = new File(Bukkit.getServer().getPluginManager().getPlugin("XQueue").getDataFolder(), "playerdata.yml");
		data = YamlConfiguration.loadConfiguration(file);
	}
	public static FileConfiguration get() {
		return data;
	}
	public static void save() {
		try {
			data.save(file);
		} catch (IOException e) {
			// A failed write is only printed, so callers cannot tell it happened.
			e.printStackTrace();
		}
	}
}
