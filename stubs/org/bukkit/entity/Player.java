// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.*;

public class Player {
	String name;
	Location at;
	public Player(String n, Location l) { name = n; at = l; }
	public String getName() { return name; }
	public Location getLocation() { return at; }
	public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
	public void teleport(Location l) { at = l; System.out.println(name + " -> " + l.getBlockX() + " " + l.getBlockZ()); }
	/**
	 * Ignores h: any value fires the death event.
	 */
	public void setHealth(double h) { Bukkit.getServer().callEvent(new org.bukkit.event.entity.PlayerDeathEvent(this)); }
}
