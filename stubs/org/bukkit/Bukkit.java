// Stand-in for Bukkit and its server, fed the README's lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();

	public static CommandSender getConsoleSender() { return System.out::println; }
	/**
	 * Exact-name map lookup here, unlike Bukkit's getPlayer, which also matches a name prefix,
	 * ignoring case.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static Map<String, Object> resource(String name) { return new Yaml().load(Bukkit.class.getResourceAsStream(name)); }

	public static void main(String[] args) throws Exception {
		Map<String, Object> plugin = resource("/plugin.yml");
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		main.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String label = words[1].substring(1);
			CommandSender sender = words[0].equals("console") ? getConsoleSender() : getPlayer(words[0]);
			if (words[0].equals("join")) players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			else if (!main.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length)))
				sender.sendMessage((String) ((Map<?, ?>) ((Map<?, ?>) plugin.get("commands")).get(label)).get("usage"));
		}
		main.onDisable();
	}
}
