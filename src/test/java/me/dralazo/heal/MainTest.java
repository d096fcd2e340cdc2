/*
 * Each test writes a saved config, feeds scripted join and command lines to the stub server on
 * standard input, and checks the captured console output.
 */
package me.dralazo.heal;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static Path config = Paths.get("plugins/Heal/config.yml");

	/**
	 * Overwrites the saved config and redirects System.in and System.out before the stub runs, so
	 * the plugin reads this YAML and every message is captured.
	 */
	static String run(String yaml, String lines) throws Exception {
		Files.createDirectories(config.getParent());
		Files.write(config, yaml.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		// Strips each section sign and the character after it, so colour codes cannot break the
		// plain-text matches.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void enable() throws Exception {
		assertTrue(run("System:\n  hearts: 7", "join A heal.self\nA /heal").matches("(?s).*enabled.*A: health 7.0.*disabled.\n"));
		assertTrue(new String(Files.readAllBytes(config)).contains("foodLevel: 20"));
	}

	@Test
	public void heal() throws Exception {
		assertTrue(run("", "join A heal.self\njoin B\nA /heal\nB /heal").contains("A: [Heal] Healed.\nA: sound LEVEL_UP\nA: health 20.0\nA: food 20\nB: [Heal] No permission."));
	}

	@Test
	public void healOthers() throws Exception {
		// Usage lines appear when onCommand returns false, and the console's copy has no name
		// prefix because its sender prints straight to System.out.
		assertTrue(run("", "join A heal.others\njoin B\nA /heal B\nA /heal C\nconsole /heal B\nB /heal A").contains("A: [Heal] Healed them.\nB: health 20.0\nB: food 20\nB: [Heal] You were healed.\nA: sound LEVEL_UP\nA: [Heal] Not online.\nA: /heal [player]\n/heal [player]\nB: [Heal] No permission."));
	}
}
