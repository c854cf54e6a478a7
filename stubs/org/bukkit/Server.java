// Minecraft server stand-in: loads the plug-in from plugin.yml, then runs console lines from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * This is a class whose main runs a scripted session, whereas Bukkit's Server is an interface.
 */
public class Server {
	public Map<String, World> worlds = new HashMap<>();
	public Map<String, Player> players = new LinkedHashMap<>();
	public List<BukkitRunnable> tasks = new ArrayList<>();
	public long tick;
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Server s = Bukkit.server = new Server();
		int max = args.length > 0 ? Integer.parseInt(args[0]) : 20;
		World world = new WorldCreator("world").createWorld();
		Map<String, Map<String, ?>> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
		plugin.name = "" + yml.get("name");
		for (String c : yml.get("commands").keySet()) plugin.commands.put(c, new Command());
		s.pluginManager.plugins.put(plugin.name, plugin);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) try {
			String[] a = line.trim().split(" +");
			if (a[0].equals("join")) {
				Player p = new Player(a[1], List.of(a).subList(2, a.length), world.getSpawnLocation());
				PlayerLoginEvent login = new PlayerLoginEvent(p, s.players.size() < max ? PlayerLoginEvent.Result.ALLOWED : PlayerLoginEvent.Result.KICK_FULL);
				s.pluginManager.callEvent(login);
				if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) System.out.println(a[1] + " login refused: " + login.getResult());
				else {
					s.players.put(a[1], p);
					s.print(new PlayerJoinEvent(p));
				}
			} else if (a[0].equals("quit")) {
				s.print(new PlayerQuitEvent(s.players.get(a[1])));
				s.players.remove(a[1]);
			} else if (a[0].equals("wait")) for (int i = Integer.parseInt(a[1]); i > 0; i--) {
				s.tick++;
				for (BukkitRunnable r : new ArrayList<>(s.tasks)) if (r.next <= s.tick) {
					if (r.period > 0) r.next += r.period;
					else s.tasks.remove(r);
					r.run();
				}
			} else {
				String label = a[1].substring(1);
				Command c = plugin.getCommand(label);
				Player p = s.players.get(a[0]);
				// On false, the typed label is sent back, while Bukkit sends the usage text from
				// plugin.yml, if there is any.
				if (!c.executor.onCommand(p, c, label, Arrays.copyOfRange(a, 2, a.length))) p.sendMessage(a[1]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	void print(PlayerEvent e) throws Exception {
		pluginManager.callEvent(e);
		if (e.message != null) System.out.println(e.message);
	}
}
