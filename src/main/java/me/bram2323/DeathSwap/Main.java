/*
 * Starts the DeathSwap plugin and keeps its settings. On enable it creates the shared Game, stores
 * the plugin instance, builds each command handler with the plugin, records the server's first
 * world, registers setting defaults and registers the event listener. The static helpers below
 * read and write settings through one shared FileConfiguration, so they need onEnable to have run
 * first. On disable, the defaults are copied into the config and it is saved.
 */
package me.bram2323.DeathSwap;

import me.bram2323.DeathSwap.Commands.DSInfo;
import me.bram2323.DeathSwap.Commands.DSKill;
import me.bram2323.DeathSwap.Commands.DSReady;
import me.bram2323.DeathSwap.Commands.DSSettings;
import me.bram2323.DeathSwap.Commands.DSStart;
import me.bram2323.DeathSwap.Commands.DSStats;
import me.bram2323.DeathSwap.Commands.DSStop;
import me.bram2323.DeathSwap.Commands.DSTP;
import me.bram2323.DeathSwap.Game.Events;
import me.bram2323.DeathSwap.Game.Game;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class Main extends JavaPlugin {
	
	/**
	 * Set only in onEnable and used by every static helper, so it is null before the plugin is
	 * enabled.
	 */
	static FileConfiguration config;
	
	/**
	 * Both fields start as the same first-loaded world.
	 */
	public static World world;
	public static World mainWorld;
	public static String Version;
	public static Main main;
	public static Game game;
	
	@Override
	public void onEnable() {
		game = new Game();
		
		main = this;
		
		new DSSettings(this);
		new DSStart(this);
		new DSStop(this);
		new DSInfo(this);
		new DSReady(this);
		new DSKill(this);
		new DSTP(this);
		new DSStats(this);
		
		// Index 0 is the first world in the server's world list; get(0) throws if that list is
		// empty.
		world = getServer().getWorlds().get(0);
		mainWorld = getServer().getWorlds().get(0);
		
		config = getConfig();
		
		// Timer values are in ticks: 2400 is 120 seconds, 6000 is 300 seconds and a Warning of 200
		// is 10 seconds.
		config.addDefault("MinTimer", 2400); 			//20 Ticks = 1 second
		config.addDefault("MaxTimer", 6000);
		config.addDefault("Warning", 200); 				
		config.addDefault("Safe", 0); 					
		config.addDefault("TeleportMode", "random");
		// Boolean options are stored as the strings "true" or "false" and are read back through
		// GetStringSetting, not GetSetting.
		config.addDefault("RandomSpawn", "true");
		config.addDefault("KillPearls", "true");
		config.addDefault("SendChunks", "true");
		config.addDefault("World", world.getName());
		
		Version = getDescription().getVersion();
		
		getServer().getPluginManager().registerEvents(new Events(), this);
		
		System.out.println("[DeathSwap] Enabled plugin!");
	}
	
	@Override
	public void onDisable() {
		// Copying defaults before saving writes every registered default into the saved file,
		// including keys that were never changed.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * Returns a coloured chat message. The config is only changed when the key is known and the
	 * value is valid; an unknown key gets the usage text.
	 */
	public static String SetSettings(String Setting, String Value) {
		if (Setting.equals("MinTimer") || Setting.equals("MaxTimer") || Setting.equals("Warning") || Setting.equals("Safe")) {
			int Number;
			try {
				Number = Integer.parseInt(Value);
		    } catch (NumberFormatException e) {
		        return ChatColor.RED + "The value is not a number!";
		    }
			
			// MinTimer must be between 1 and the current MaxTimer. For example, with MaxTimer
			// 6000, the value 7000 is rejected and nothing is stored.
			if (Setting.equals("MinTimer") && (Number > (int)config.get("MaxTimer") || Number < 1)) {
				return ChatColor.RED + "MinTimer can't be more than MaxTimer or less than 1";
			}
			if (Setting.equals("MaxTimer") && (Number < (int)config.get("MinTimer") || Number < 1)) {
				return ChatColor.RED + "MaxTimer can't be less than MinTimer or less than 1";
			}
			
			// Only Warning and Safe can reach this check below 1, so a value of 0 is accepted for
			// them.
			if (Number < 0) {
				return ChatColor.RED + Setting + " can't be less than 0!";
			}
			
			// The reply shows the value in seconds, so 2400 ticks becomes "120.0 seconds".
			float Seconds = (float) Number / 20;
			
			config.set(Setting, Number);
			return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Seconds + " seconds";
		}
		else if (Setting.equals("TeleportMode")) {
			if (Value.equals("random") || Value.equals("circle") || Value.equals("random_circle") || Value.equals("fixed_circle") || Value.equals("pairs")) {
				config.set(Setting, Value);
				// Switching to pairs while game.State is 1 rebuilds the pairs straight away with
				// MakePairs.
				if (Value.equals("pairs") && game.State == 1) {
					game.MakePairs();
				}
				return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Value;
			}
			else {
				return ChatColor.RED + "Useage: /dssettings set TeleportMode <random, circle, random_circle, fixed_circle, pairs>";
			}
		}
		else if (Setting.equals("RandomSpawn")) {
			if (Value.equals("true") || Value.equals("false")) {
				config.set(Setting, Value);
				return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Value;
			}
			else {
				return ChatColor.RED + "Useage: /dssettings set RandomSpawn <true, false>";
			}
		}
		else if (Setting.equals("KillPearls")) {
			if (Value.equals("true") || Value.equals("false")) {
				config.set(Setting, Value);
				return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Value;
			}
			else {
				return ChatColor.RED + "Useage: /dssettings set KillPearls <true, false>";
			}
		}
		else if (Setting.equals("SendChunks")) {
			if (Value.equals("true") || Value.equals("false")) {
				config.set(Setting, Value);
				return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Value;
			}
			else {
				return ChatColor.RED + "Useage: /dssettings set SendChunks <true, false>";
			}
		}
		else if (Setting.equals("World")) {
			// The name is stored even when no loaded world matches it; in that case the reply is a
			// red warning instead of a confirmation.
			config.set(Setting, Value);
			boolean exist = false;
			for (World world : Bukkit.getServer().getWorlds()) {
				if (world.getName().equals(Value)) {
		            exist = true;
		        }
			}
			if (!exist) {
				return ChatColor.RED + "Couldn't find world '" + Value + "', it will use the default world if that world still doesnt exist at the start of the game!";
			}
			else {
				return ChatColor.GREEN + "Setting '" + Setting + "' changed to " + Value;
			}
		}
		else {
			return ChatColor.RED + "Usage: /dssettings <set> <MinTimer,MaxTimer,Warning,Safe,RandomSpawn,KillPearls,SendChunks,World,TeleportMode> <value> (Time needs to be in ticks!)";
		}
	}
	
	public static String GetSettings() {
		return "MinTimer: " + config.get("MinTimer") + ", MaxTimer: " + config.get("MaxTimer") + ", Warning: " + config.get("Warning") + ", Safe: " + config.get("Safe") + ", TeleportMode: " + config.get("TeleportMode") + ", RandomSpawn: " + config.get("RandomSpawn") + ", World: " + config.get("World") + ", KillPearls: " + config.get("KillPearls");
	}
	
	public static String GetSettings2() {
		// Each tick value is divided by 20f to show seconds, so MinTimer 2400 shows as 120.0 and
		// Safe 0 shows as 0.0.
		String Config = "The swap will occur between " + ChatColor.GREEN + ((int) config.get("MinTimer") / 20f) + ChatColor.WHITE + " and " + ChatColor.GREEN + ((int) config.get("MaxTimer") / 20f) + ChatColor.WHITE + " seconds";
		Config = Config + "\nYou'll get a warning " + ChatColor.GREEN + ((int) config.get("Warning") / 20f) + ChatColor.WHITE + " seconds before a swap";
		Config = Config + "\nYou'll be " + ChatColor.GREEN + ((int) config.get("Safe") / 20f) + ChatColor.WHITE + " seconds invincible after a swap";
		Config = Config + "\nTeleportation is based on a " + ChatColor.GREEN + config.get("TeleportMode") + ChatColor.WHITE + " method";
		return Config;
	}
	
	/**
	 * TeleportMode is mapped to a number by its position in the mode list: random 0, circle 1,
	 * random_circle 2, fixed_circle 3, pairs 4. Any other key is read by casting its stored value
	 * to int, so only use this for integer settings.
	 */
	public static int GetSetting(String Setting) {
		if (Setting.equals("TeleportMode")) {
			if ("random".equals(config.get(Setting))) {
				return 0;
			}
			
			if ("circle".equals(config.get(Setting))) {
				return 1;
			}
			
			if ("random_circle".equals(config.get(Setting))) {
				return 2;
			}
			
			if ("fixed_circle".equals(config.get(Setting))) {
				return 3;
			}
			
			if ("pairs".equals(config.get(Setting))) {
				return 4;
			}
		}
		return (int)config.get(Setting);
	}
	
	/**
	 * Used for string-valued settings such as the true/false options, TeleportMode and World.
	 */
	public static String GetStringSetting(String Setting) {
		return (String)config.get(Setting);
	}
}
