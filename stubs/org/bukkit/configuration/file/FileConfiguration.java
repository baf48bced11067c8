// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	public void addDefault(String k, Object v) { defaults.put(k, v); }
	public Object get(String k) { return values.getOrDefault(k, defaults.get(k)); }
	public void set(String k, Object v) { values.put(k, v); }
	/**
	 * Returns itself here, not Bukkit's separate options object.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean b) { defaults.forEach(values::putIfAbsent); }
}
