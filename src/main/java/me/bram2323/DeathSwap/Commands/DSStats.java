/*
 * Registers dsstats, which replies with the swap count and how many participants are still in the
 * game.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;

public class DSStats {
	public DSStats(Main plugin) {
		plugin.getCommand("dsstats").setExecutor((sender, cmd, label, args) -> {
			sender.sendMessage("Swaps: " + Main.game.Swaps + ", players left: " + Main.game.Players.size());
			return true;
		});
	}
}
