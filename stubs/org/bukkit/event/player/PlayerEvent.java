// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Extends no Event class, unlike Bukkit.
 */
public class PlayerEvent {
	private final Player player;

	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
