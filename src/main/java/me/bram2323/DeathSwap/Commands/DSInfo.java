/*
 * Registers the dsinfo command, which replies with the plugin version followed by the text from
 * Main.GetSettings2.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;

public class DSInfo {
	public DSInfo(Main plugin) {
		plugin.getCommand("dsinfo").setExecutor((sender, cmd, label, args) -> {
			sender.sendMessage("DeathSwap " + Main.Version + "\n" + Main.GetSettings2());
			return true;
		});
	}
}
