/*
 * Bukkit plugin that handles a heal command. With no arguments it sets the sending player's health
 * and food to configured values; with one argument it does the same for a named online player.
 * Permission nodes, amounts and messages all come from the config, and each message gets the
 * prefix and has its '&' colour codes translated. Only players can run it.
 */
package me.dralazo.heal;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	

	/**
	 * Read once, when the plugin object is built, so later changes to the config do not reach it.
	 */
	public String prefix = getConfig().getString("Messages.prefix");
	
	
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("[Heal] The Plugin Heal by ExampleDev has enabled.");
		
		loadConfig();
	}
	
	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("[Heal] The Plugin Heal by ExampleDev has disabled.");
		
	}
	
	public void loadConfig() {
		
		// Copies default values into the loaded config and then writes it to disk, so missing keys
		// appear in the saved file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Returning false makes Bukkit show the command's usage text; a denied permission also
		// ends up here at the bottom.
		if(!(sender instanceof Player)) return false;
		final Player player = (Player)sender;
		
		
		if(args.length == 0) {
			
		
			if(player.hasPermission(this.getConfig().getString("System.permissionSelf"))) {
		
				String healMsg = this.getConfig().getString("Messages.healed");
				int hearts = this.getConfig().getInt("System.hearts");
				int foodLvl = this.getConfig().getInt("System.foodLevel");
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + healMsg));
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 3, 1);
			
				// The configured value is passed straight as health points (20 is full); Bukkit
				// rejects a value above the player's max health.
				player.setHealth(hearts);
				player.setFoodLevel(foodLvl);
			
				return true;
		
			} else {
			
				String noPerms = this.getConfig().getString("Messages.noPermissions");
						
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + noPerms));

			}
		}
			
		// Two or more arguments match neither branch and reach the final return false.
		if(args.length == 1) {
		
			final Player target = Bukkit.getPlayer(args[0]);
			
			if(player.hasPermission(this.getConfig().getString("System.permissionOthers"))) {
				
				if(target != null) {
					
					
					String healMsg = this.getConfig().getString("Messages.healedOthers");
					int hearts = this.getConfig().getInt("System.hearts");
					int foodLvl = this.getConfig().getInt("System.foodLevel");
										
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + healMsg));
					
					target.setHealth(hearts);
					target.setFoodLevel(foodLvl);
					
					String confirmMessage = this.getConfig().getString("Messages.confirmMessage");
					
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + confirmMessage));
					
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 3, 1);
					return true;
					
				} else {
					
					String notOnline = this.getConfig().getString("Messages.notOnline");
					
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + notOnline));
					return false;
					
				}
				

		
			} else {
			
				String noPermsOthers = this.getConfig().getString("Messages.noPermissions");
				
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + noPermsOthers));
			}
		
		}
		
		return false;
	}
	
	
	

}
