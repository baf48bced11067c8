// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

/**
 * Carries only the player: no drops or death message.
 */
public record PlayerDeathEvent(org.bukkit.entity.Player getEntity) {}
