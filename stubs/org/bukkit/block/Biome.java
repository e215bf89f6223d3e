// Bukkit stand-in.
package org.bukkit.block;

/**
 * Holds only seven biomes, far fewer than Bukkit's Biome.
 */
public enum Biome { OCEAN, HELL, RIVER, BEACH, DESERT, FOREST, JUNGLE }
