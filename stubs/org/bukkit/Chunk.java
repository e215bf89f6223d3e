// Bukkit stand-in: a chunk.
package org.bukkit;

public class Chunk {
	public void unload() {}
}
