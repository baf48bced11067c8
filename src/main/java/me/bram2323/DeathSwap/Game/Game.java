/*
 * Runs a DeathSwap round. Start copies the ready players, shuffles and places them, and schedules
 * Tick for every server tick; Tick counts Timer down, warns once and calls Swap at zero. Swap
 * sends each player to another player's earlier spot, opens a damage-free window of Safe ticks and
 * draws a new Timer. Died drops dead participants, and Stop, reached when one remains or by
 * command, cancels the task; State 1 marks a running game.
 */
package me.bram2323.DeathSwap.Game;

import java.util.*;
import me.bram2323.DeathSwap.Main;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.*;
import org.bukkit.entity.*;

public class Game {
	public int State, Timer, Safe, Swaps, Task;
	public List<Player> Ready = new ArrayList<>(), Players = new ArrayList<>();
	Random Rand = new Random();

	public String Start() {
		if (State == 1) return ChatColor.RED + "A game is running!";
		if (Ready.size() < 2) return ChatColor.RED + "Needs 2 ready players!";
		Main.world = Main.mainWorld;
		for (World world : Bukkit.getServer().getWorlds()) if (world.getName().equals(Main.GetStringSetting("World"))) Main.world = world;
		Players = new ArrayList<>(Ready);
		MakePairs();
		for (Player player : Players) {
			int x = Rand.nextInt(-10000, 10001), z = Rand.nextInt(-10000, 10001);
			player.teleport(Main.GetStringSetting("RandomSpawn").equals("true") ? new Location(Main.world, x, Main.world.getHighestBlockYAt(x, z) + 1, z) : Main.world.getSpawnLocation());
		}
		State = 1;
		Swaps = 0;
		NewTimer();
		Task = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.main, this::Tick, 1, 1);
		return ChatColor.GREEN + "Started!";
	}

	public void Tick() {
		if (Safe > 0) Safe--;
		// Timer counts ticks at 20 per second, so with Warning 200 the message reads "Swapping in
		// 10.0 seconds"; chunk coordinates are block coordinates shifted right by 4.
		if (--Timer == Main.GetSetting("Warning")) {
			Broadcast(ChatColor.RED + "Swapping in " + Timer / 20f + " seconds!");
			if (Main.GetStringSetting("SendChunks").equals("true")) for (Player player : Players) Main.world.loadChunk(player.getLocation().getBlockX() >> 4, player.getLocation().getBlockZ() >> 4);
		}
		if (Timer <= 0) Swap();
	}

	public void Swap() {
		if (Main.GetStringSetting("KillPearls").equals("true")) Main.world.getEntitiesByClass(EnderPearl.class).forEach(EnderPearl::remove);
		int Mode = Main.GetSetting("TeleportMode"), n = Players.size();
		if (Mode == 2) MakePairs();
		// All locations are collected before any teleport, so each target is where a player stood
		// when the swap began.
		List<Location> Places = Players.stream().map(Player::getLocation).toList();
		for (int i = 0; i < n; i++) {
			// Offset j-i is random in 1..n-1 for mode 0, cycles with Swaps for mode 1 (n=3 gives
			// 1, 2, 1), is the partner i^1 for mode 4 (with odd n the last index wraps to player
			// 0's spot), and is 1 otherwise, after the reshuffle in mode 2.
			int j = Mode == 0 ? i + 1 + Rand.nextInt(n - 1) : Mode == 1 ? i + 1 + Swaps % (n - 1) : Mode == 4 ? i ^ 1 : i + 1;
			Players.get(i).teleport(Places.get(j % n));
		}
		Swaps++;
		Safe = Main.GetSetting("Safe");
		NewTimer();
	}

	void NewTimer() {
		// The upper bound of nextInt is exclusive, hence the +1: Min 100 and Max 200 give 100..200
		// inclusive.
		Timer = Rand.nextInt(Main.GetSetting("MinTimer"), Main.GetSetting("MaxTimer") + 1);
	}

	public void MakePairs() {
		Collections.shuffle(Players);
	}

	public void Died(Player player) {
		if (State != 1 || !Players.remove(player)) return;
		if (Players.size() == 1) Stop(ChatColor.GREEN + Players.get(0).getName() + " won!");
		else if (Main.GetSetting("TeleportMode") == 4) MakePairs();
	}

	public void Stop(String Message) {
		State = Safe = 0;
		Bukkit.getServer().getScheduler().cancelTask(Task);
		Broadcast(Message);
	}

	public static void Broadcast(String Message) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) player.sendMessage(Message);
	}
}
