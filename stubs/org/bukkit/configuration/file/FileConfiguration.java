// Bukkit API stand-in. Keys and values kept in a YAML file through snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Keys stay flat here; Bukkit nests dotted paths.
	 */
	public Map<String, Object> map = new LinkedHashMap<>();

	public Object get(String key) { return map.get(key); }
	public String getString(String key) { return Objects.toString(map.get(key), null); }
	public int getInt(String key) { return map.get(key) instanceof Number n ? n.intValue() : 0; }
	public void set(String key, Object v) {
		// No pitch or yaw is stored, which Bukkit keeps.
		map.put(key, v instanceof Location l ? new TreeMap<>(Map.of("world", l.world.name, "x", l.x, "y", l.y, "z", l.z)) : v);
	}
	public Location getLocation(String key) {
		Map<String, ?> m = (Map<String, ?>) map.get(key);
		return m == null ? null : new Location(Bukkit.getWorld("" + m.get("world")), (Double) m.get("x"), (Double) m.get("y"), (Double) m.get("z"));
	}
	public void save(File f) throws IOException {
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), new Yaml().dumpAsMap(map));
	}
}
