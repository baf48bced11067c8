/*
 * Registers dssettings: with no arguments it lists the settings, "set name value" changes one, and
 * any other form calls SetSettings with two empty strings.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;

public class DSSettings {
	public DSSettings(Main plugin) {
		plugin.getCommand("dssettings").setExecutor((sender, cmd, label, args) -> {
			sender.sendMessage(args.length == 0 ? Main.GetSettings() : args.length == 3 && args[0].equals("set") ? Main.SetSettings(args[1], args[2]) : Main.SetSettings("", ""));
			return true;
		});
	}
}
