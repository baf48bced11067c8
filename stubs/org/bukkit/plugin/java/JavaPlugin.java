// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Path file = Path.of("plugins/config.yml");
	Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	Map<String, Command> commands = (Map<String, Command>) yml.get("commands");
	FileConfiguration config = new FileConfiguration();

	public void onEnable() {}
	public void onDisable() {}
	public Bukkit getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile("" + yml.get("version")); }
	public Command getCommand(String n) { return commands.containsKey(n) ? commands.computeIfAbsent(n, k -> new Command()) : null; }

	public FileConfiguration getConfig() {
		try {
			// Rereads the file on every call; Bukkit loads it once and caches it until
			// reloadConfig.
			config.values.putAll(new Yaml().load(Files.readString(file)));
		} catch (IOException e) {} // no file yet
		return config;
	}

	public void saveConfig() {
		try {
			new File("plugins").mkdir();
			Files.writeString(file, new Yaml().dumpAsMap(config.values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
