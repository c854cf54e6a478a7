// Bukkit API stand-in. A file that does not exist yet loads empty.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = Files.newBufferedReader(f.toPath())) {
			Map<String, Object> m = new Yaml().load(r);
			if (m != null) c.map.putAll(m);
		} catch (NoSuchFileException e) {
		} catch (IOException e) {
			// Bukkit logs such errors and returns empty; this throws.
			throw new UncheckedIOException(e);
		}
		return c;
	}
}
