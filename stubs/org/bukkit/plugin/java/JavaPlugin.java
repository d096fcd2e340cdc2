// Stand-in for Bukkit's JavaPlugin: saved config over the bundled one.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final File file = new File("plugins/Heal/config.yml");
	private final Map<String, Object> values = new TreeMap<>(), merged = new TreeMap<>();

	{
		flatten("", Bukkit.resource("/config.yml"), merged);
		try (InputStream in = new FileInputStream(file)) {
			flatten("", new Yaml().load(in), values);
		} catch (IOException e) {
			// none saved, or unreadable: defaults stand
		}
		merged.putAll(values);
	}

	public class Config {
		public String getString(String path) { return (String) merged.get(path); }
		/**
		 * A missing path throws NullPointerException on unboxing here, unlike Bukkit, which
		 * returns 0.
		 */
		public int getInt(String path) { return (Integer) merged.get(path); }
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { if (copy) values.putAll(merged); }
	}

	public void onEnable() {}
	public void onDisable() {}
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public Config getConfig() { return new Config(); }

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (PrintStream out = new PrintStream(file, "UTF-8")) {
			out.print(new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void flatten(String path, Object node, Map<String, Object> into) {
		if (node instanceof Map) ((Map<?, ?>) node).forEach((key, value) -> flatten(path.isEmpty() ? "" + key : path + "." + key, value, into));
		else if (node != null) into.put(path, node);
	}
}
