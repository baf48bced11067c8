/*
 * Registers dskill, which kills the sender by setting their health to 0 if they are a participant
 * of a running game; anyone else is refused.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;
import net.md_5.bungee.api.ChatColor;

public class DSKill {
	public DSKill(Main plugin) {
		plugin.getCommand("dskill").setExecutor((sender, cmd, label, args) -> {
			if (Main.game.State != 1 || !Main.game.Players.contains(sender)) sender.sendMessage(ChatColor.RED + "Not in a game!");
			else sender.setHealth(0);
			return true;
		});
	}
}
