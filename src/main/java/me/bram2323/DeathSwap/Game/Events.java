/*
 * Forwards every player death to Game.Died, which ignores non-participants, and cancels damage to
 * participants while Game.Safe, the grace countdown after a swap, is above zero.
 */
package me.bram2323.DeathSwap.Game;

import me.bram2323.DeathSwap.Main;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;

public class Events implements Listener {
	@EventHandler
	public void OnDeath(PlayerDeathEvent e) {
		Main.game.Died(e.getEntity());
	}

	@EventHandler
	public void OnDamage(EntityDamageEvent e) {
		if (Main.game.Safe > 0 && Main.game.Players.contains(e.getEntity())) e.setCancelled(true);
	}
}
