// Bukkit stand-in: stone below y 64, air above, BIOMES in 64-wide squares.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;

public class World {
	private static final Biome[] BIOMES = Biome.values();
	private final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(y < 64 ? Material.STONE : Material.AIR,
				BIOMES[Math.floorMod((x >> 6) * 31 + (z >> 6), BIOMES.length)]));
	}
}
