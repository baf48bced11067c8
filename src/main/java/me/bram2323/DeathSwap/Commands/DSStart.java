/*
 * Registers dsstart, which tries Game.Start and sends back its success or refusal message.
 */
package me.bram2323.DeathSwap.Commands;

import me.bram2323.DeathSwap.Main;

public class DSStart {
	public DSStart(Main plugin) {
		plugin.getCommand("dsstart").setExecutor((sender, cmd, label, args) -> {
			sender.sendMessage(Main.game.Start());
			return true;
		});
	}
}
