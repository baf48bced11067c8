/*
 * Registers dsstop, which ends a running game through Game.Stop and broadcasts who stopped it;
 * when State is not 1 it refuses.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;
import net.md_5.bungee.api.ChatColor;

public class DSStop {
	public DSStop(Main plugin) {
		plugin.getCommand("dsstop").setExecutor((sender, cmd, label, args) -> {
			if (Main.game.State != 1) sender.sendMessage(ChatColor.RED + "No game!");
			else Main.game.Stop(ChatColor.GREEN + sender.getName() + " stopped the game");
			return true;
		});
	}
}
