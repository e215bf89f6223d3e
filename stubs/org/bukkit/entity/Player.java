// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final String name;
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location, bedSpawn;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
		location = new Location(world, 0, 64, 0);
	}

	public String getName() { return name; }
	public World getWorld() { return world; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Accepts null, which Bukkit does not accept.
	 */
	public void teleport(Location location) { this.location = location; }
	public void setBedSpawnLocation(Location location) { bedSpawn = location; }
	/**
	 * Returns a copy of whatever was set, without Bukkit's check that the bed is still there.
	 */
	public Location getBedSpawnLocation() { return bedSpawn == null ? null : bedSpawn.clone(); }

	public void chat(String message) {
		PlayerChatEvent event = new PlayerChatEvent(this, message);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) Bukkit.getServer().getLogger().info("<" + name + "> " + message);
	}

	public String toString() { return name + " at " + location + ", bed spawn " + bedSpawn + ", items " + inventory; }
}
