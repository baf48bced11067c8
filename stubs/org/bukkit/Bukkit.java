// Stand-in for the Minecraft server and its console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	World world = new World("world", new ArrayList<>());
	Map<String, Player> players = new HashMap<>();
	Listener listener;
	List<Runnable> tasks = new ArrayList<>();
	public JavaPlugin plugin = new me.bram2323.DeathSwap.Main();

	public Bukkit() { server = this; plugin.onEnable(); }
	public static Bukkit getServer() { return server; }
	public List<World> getWorlds() { return List.of(world); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getScheduler() { return this; }
	/**
	 * Keeps only the last listener; Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener l, JavaPlugin p) { listener = l; }
	/**
	 * Delay and period are ignored: tasks run once per simulated tick, not after delay and then
	 * every period ticks as in Bukkit.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin p, Runnable r, long delay, long period) { tasks.add(r); return tasks.size() - 1; }
	public void cancelTask(int id) { tasks.set(id, () -> {}); }
	Player player(String n) { return players.computeIfAbsent(n, k -> new Player(k, world.getSpawnLocation())); }

	public <E> E callEvent(E e) {
		for (var m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
				try { m.invoke(listener, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
		return e;
	}

	public void run(String line) {
		String[] w = line.split(" ");
		if (w[0].equals("tick")) for (int i = Integer.parseInt(w[1]); i-- > 0;) tasks.forEach(Runnable::run);
		else if (w[1].equals("pearl")) world.pearls().add(new EnderPearl(world));
		else if (w[1].equals("hurt")) System.out.println(callEvent(new org.bukkit.event.entity.EntityDamageEvent(player(w[0]))).cancelled ? "No damage" : "Damage");
		else {
			var c = plugin.getCommand(w[1].substring(1));
			c.executor.onCommand(player(w[0]), c, w[1], Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public static void main(String[] args) {
		Bukkit s = new Bukkit();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			try { s.run(in.nextLine()); } catch (RuntimeException e) { System.out.println(e); }
		s.plugin.onDisable();
	}
}
