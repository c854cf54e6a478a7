package dev.jaros.XQueue;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class QueueTest {
	static final File CONFIG = new File("plugins/XQueue/config.yml");

	/** Starts the stand-in server with max players 1 and config.yml set to config, feeds it the
	 * console lines first, runs edit once they are read, then feeds then; returns what it printed. */
	static String run(String config, String first, Runnable edit, String then) throws Exception {
		Queue.inQueue.clear();
		new File("plugins/XQueue/playerdata.yml").delete();
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), config);
		System.setIn(new SequenceInputStream(new ByteArrayInputStream(first.getBytes()), new InputStream() {
			InputStream rest;
			public int read() throws IOException {
				if (rest == null) {
					edit.run();
					rest = new ByteArrayInputStream(then.getBytes());
				}
				return rest.read();
			}
		}));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[] {"1"});
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static String run(String config, String lines) throws Exception {
		return run(config, lines, () -> {}, "");
	}

	@Test
	public void startFillsMissingKeysAndKeepsSetOnes() throws Exception {
		String out = run("server-full: Full!\n", "join Alex\n");
		Map<String, Object> config = new Yaml().load(new FileReader(CONFIG));
		assertEquals(Set.of("server-full", "instant-queue-join-message", "connecting-join-message", "max-player-on-main",
				"world-to-teleport", "tablist-header", "tablist-footer"), config.keySet());
		assertEquals("Full!", config.get("server-full"));
		assertEquals("world", config.get("world-to-teleport"));
		assertNotNull(Bukkit.getWorld("queueworld"));
		assertTrue(out.contains("[Alex] Full!"));
	}
}
