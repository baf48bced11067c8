/*
 * Registers dstp, which forces an immediate Game.Swap during a running game; Swap also draws a new
 * timer.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;
import net.md_5.bungee.api.ChatColor;

public class DSTP {
	public DSTP(Main plugin) {
		plugin.getCommand("dstp").setExecutor((sender, cmd, label, args) -> {
			if (Main.game.State != 1) sender.sendMessage(ChatColor.RED + "No game!");
			else Main.game.Swap();
			return true;
		});
	}
}
