// Bukkit stand-in: biomes.
package org.bukkit.block;

public enum Biome { OCEAN, HELL, RIVER, BEACH, DESERT, FOREST, JUNGLE }
