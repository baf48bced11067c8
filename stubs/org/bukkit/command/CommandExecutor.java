// Stand-in for Bukkit's CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {
	/**
	 * The sender is a Player here, not Bukkit's CommandSender.
	 */
	boolean onCommand(org.bukkit.entity.Player s, Command c, String label, String[] args);
}
