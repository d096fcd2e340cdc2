// Stand-in for Bukkit's Player: prints what it gets.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	/**
	 * Only nodes listed on the join line count here; Bukkit also grants permissions through op
	 * status and defaults.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public Location getLocation() { return new Location(); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
	public void setHealth(double health) { sendMessage("health " + health); }
	public void setFoodLevel(int food) { sendMessage("food " + food); }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
