/*
 * Drives the XQueue plug-in end to end through org.bukkit.Server.main: run writes config.yml,
 * feeds scripted console lines on System.in and captures System.out, and each test checks the
 * printed [NAME] lines and the files left on disk. The script comes in two parts so that
 * config.yml can be edited between them.
 */
package dev.jaros.XQueue;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.UnaryOperator;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class QueueTest {
	static final Path CONFIG = Path.of("plugins/XQueue/config.yml");

	/** Starts the stand-in server (max 1 player) on config, feeds it the console lines first, then
	 * edits config.yml and feeds then; returns what it printed. */
	static String run(String config, String first, UnaryOperator<String> edit, String then) throws Exception {
		// The queue list is static and playerdata.yml stays on disk, so both would carry over from
		// an earlier run; clearing them gives each run an empty start.
		Queue.inQueue.clear();
		new File("plugins/XQueue/playerdata.yml").delete();
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		// The second stream is read only after the first lines are used up; its first read()
		// rewrites config.yml through edit and only then serves the then lines. The two-argument
		// run passes the identity edit and an empty then, so input just ends.
		System.setIn(new SequenceInputStream(new ByteArrayInputStream(first.getBytes()), new InputStream() {
			InputStream rest;
			public int read() throws IOException {
				if (rest == null) {
					Files.writeString(CONFIG, edit.apply(Files.readString(CONFIG)));
					rest = new ByteArrayInputStream(then.getBytes());
				}
				return rest.read();
			}
		}));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The cap is 1 player, so from the second join on, each login arrives as KICK_FULL and
			// the plug-in's handler decides.
			Server.main(new String[] {"1"});
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static String run(String config, String lines) throws Exception {
		return run(config, lines, c -> c, "");
	}

	static void has(String out, String... parts) {
		for (String part : parts) assertTrue(part, out.contains(part));
	}

	@Test
	public void startFillsMissingKeysAndKeepsSetOnes() throws Exception {
		// Only server-full is preset; the checks below prove that the six other keys were added,
		// with max-players-on-main set to 1, while Full! is kept.
		String out = run("server-full: Full!\n", "join Alex\n");
		Map<String, Object> config = new Yaml().load(Files.readString(CONFIG));
		assertEquals(Set.of("server-full", "instant-queue-join-message", "connecting-join-message", "max-players-on-main",
				"world-to-teleport", "tablist-header", "tablist-footer"), config.keySet());
		assertEquals("Full!", config.get("server-full"));
		assertEquals(1, config.get("max-players-on-main"));
		assertNotNull(Bukkit.getWorld("queueworld"));
		has(out, "[Alex] Full!");
	}

	@Test
	public void queueLetsPlayersInAsRoomFrees() throws Exception {
		String out = run("", "join Alex\njoin Vip xqueue.instant\njoin Bea\nwait 30\njoin Cid\njoin Dan\n"
				+ "quit Bea\nquit Alex\nquit Dan\nquit Vip\nquit Cid\njoin Alex\nwait 30\n");
		has(out, "[Alex] You joined at Spawn", "[Vip] §c[QUEUE] §8You passed the Queue\nVip joined the game",
				"[Bea] teleport: queueworld 0.0 256.0 0.0\n[Bea] effect added: BLINDNESS", "[Bea] game mode: SPECTATOR",
				"[Bea] tab footer: §8You are in Position §c1 §8in the Queue!", "[Cid] tab footer: §8You are in Position §c2",
				"[Cid] §c[QUEUE] §8You will be connected to §cMain-Server\n[Cid] game mode: SURVIVAL\n[Cid] teleport: world",
				"[Cid] list name: §7[PLAYER] Cid\n[Dan] §c[QUEUE] §8You are on Place §c1\n[Dan] tab header",
				"[Alex] You joined at your last Postion", "[Alex] list name: §7[PLAYER] Alex\n[Alex] §c[QUEUE] §8You will");
		// Bea quits while still queued, so no join, leave or connect line may name her, and Cid
		// never gets spectator mode.
		assertFalse(out.contains("Bea joined") || out.contains("Bea left") || out.contains("[Bea] §c[QUEUE] §8You will")
				|| out.contains("[Cid] game mode: SP"));
		has(Files.readString(Path.of("plugins/XQueue/playerdata.yml")), "Alex.last-location:");
	}

	@Test
	public void queueCommandReloadsAndSends() throws Exception {
		// Bob lacks queue.admin. The edit turns max-players-on-main 1 into 3 before Ann's second
		// reload, and the output expects Bob's connect message right after that reload.
		String out = run("", "join Ann queue.admin\njoin Bob\njoin Cid xqueue.instant\nBob /queue reload\nAnn /queue\n"
				+ "Ann /queue send Zed QUEUE\nAnn /queue send Cid QUEUE\nAnn /queue send Cid MAIN\nwait 100\n",
				c -> c.replace("main: 1", "main: 3"), "Ann /queue reload\nwait 100\n");
		has(out, "[Bob] §cYou have no Permission to do that!",
				"[Ann] §cUSAGE: /queue reload, /queue send <Player> QUEUE/MAIN\n[Ann] §cZed is not online!\n[Cid] list",
				"[Cid] teleport: queueworld 0.0 256.0 0.0", "[Cid] You joined at Spawn",
				"[Ann] §aThe Config has reloaded!\n[Bob] §c[QUEUE] §8You will be connected");
		// The server echoes the typed label whenever onCommand returns false, so every one of
		// Ann's commands must return true.
		assertFalse(out.contains("[Ann] /queue"));
	}
}
