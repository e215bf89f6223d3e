// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Material;

public class Block {
	private Material type;
	private final Biome biome;

	public Block(Material type, Biome biome) {
		this.type = type;
		this.biome = biome;
	}

	public int getTypeId() { return type.ordinal(); }
	public void setType(Material type) { this.type = type; }
	public Biome getBiome() { return biome; }
	public Chunk getChunk() { return new Chunk(); }
	/**
	 * Returns the block itself and not a snapshot as Bukkit's BlockState does, and update does
	 * nothing.
	 */
	public Block getState() { return this; }
	public void update(boolean force) {}
	public String toString() { return type + " " + biome; }
}
