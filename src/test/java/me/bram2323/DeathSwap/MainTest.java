/*
 * JUnit tests that drive the plugin through the stub server: each test first deletes the saved
 * config, then feeds command lines and matches everything printed against one ordered regex.
 */
package me.bram2323.DeathSwap;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	Bukkit Server;
	String Set = "a /dssettings set ";

	void Run(String Expected, String... Lines) {
		ByteArrayOutputStream Out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(Out));
		for (String Line : Lines) Server.run(Line);
		// (?s) lets .* cross newlines, so the expected parts must appear in this order anywhere in
		// the output.
		Assert.assertTrue(Out.toString().matches("(?s).*" + Expected + ".*"));
	}

	@Before
	public void Start() throws IOException {
		Files.deleteIfExists(Path.of("plugins/config.yml"));
		Server = new Bukkit();
	}

	@Test
	public void Refusals() {
		Run("number.*than Max.*than 0.*Useage.*2 ready.*No game.*No game.*Not in", Set + "Safe x", Set + "MinTimer 9999", Set + "Warning -1", Set + "TeleportMode x", "a /dsstart", "a /dsstop", "a /dstp", "a /dskill");
	}

	@Test
	public void Game() {
		// c readies twice, so only a and b play; \1 requires a to land on b's start spot; the
		// later dsstart starts a new game because Ready still holds a and b.
		Run("Ready, 2.*DeathSwap 1.0.*b -> (\\S+ \\S+).*running.*in 10.0.*Chunk.*Pearl removed.*a -> \\1\n.*No damage\nDamage.*Swaps: 2.*a won.*stopped.*No game",
			Set + "MinTimer 6000", Set + "Safe 9", "b /dsready", "c /dsready", "c /dsready", "a /dsready", "a /dsinfo", "a /dsstart", "a /dsstart", "a pearl", "tick 6000", "a hurt", "tick 9", "a hurt",
			"a /dstp", "a /dsstats", "b /dskill", "a /dsstart", "a /dsstop", "a /dstp");
		Server.plugin.onDisable();
		Server = new Bukkit();
		Run("MinTimer: 6000", "a /dssettings");
	}
}
