// Bukkit stand-in: block types; the ordinal is the type id.
package org.bukkit;

public enum Material { AIR, STONE, BED_BLOCK }
