// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

public class EntityDamageEvent {
	Object entity;
	public boolean cancelled;
	/**
	 * Takes no damage cause or amount, unlike Bukkit's constructor.
	 */
	public EntityDamageEvent(Object e) { entity = e; }
	public Object getEntity() { return entity; }
	public void setCancelled(boolean c) { cancelled = c; }
}
