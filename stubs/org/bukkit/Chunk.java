// Bukkit stand-in.
package org.bukkit;

public class Chunk {
	public void unload() {}
}
