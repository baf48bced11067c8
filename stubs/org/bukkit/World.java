// Stand-in for a flat Bukkit world.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.EnderPearl;

public record World(String getName, List<EnderPearl> pearls) {
	public Location getSpawnLocation() { return new Location(this, 0, 65, 0); }
	/**
	 * Always 64 here; Bukkit reads the terrain.
	 */
	public int getHighestBlockYAt(int x, int z) { return 64; }
	public void loadChunk(int x, int z) { System.out.println("Chunk " + x + " " + z + " loaded"); }
	public List<EnderPearl> getEntitiesByClass(Class<EnderPearl> c) { return List.copyOf(pearls); }
}
