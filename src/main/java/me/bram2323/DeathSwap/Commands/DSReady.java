/*
 * Registers dsready as a toggle: if removing the sender from Ready succeeds they are reported not
 * ready, otherwise add puts them in; the reply ends with the new size of Ready.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;
import net.md_5.bungee.api.ChatColor;

public class DSReady {
	public DSReady(Main plugin) {
		plugin.getCommand("dsready").setExecutor((sender, cmd, label, args) -> {
			sender.sendMessage(ChatColor.GREEN + (Main.game.Ready.remove(sender) || !Main.game.Ready.add(sender) ? "Not ready, " : "Ready, ") + Main.game.Ready.size() + " players are");
			return true;
		});
	}
}
