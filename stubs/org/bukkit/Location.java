// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock() { return world.getBlockAt((int) x, (int) y, (int) z); }
	public double getY() { return y; }
	public void setY(double y) { this.y = y; }
	public Location clone() { return new Location(world, x, y, z); }
	/**
	 * Prints only the coordinates, unlike Bukkit's Location, which also names the world and each
	 * field.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
