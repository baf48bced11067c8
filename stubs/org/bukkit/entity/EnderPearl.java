// Stand-in for a thrown ender pearl.
package org.bukkit.entity;

public record EnderPearl(org.bukkit.World world) {
	/**
	 * Also prints a line here, unlike Bukkit.
	 */
	public void remove() { world.pearls().remove(this); System.out.println("Pearl removed"); }
}
