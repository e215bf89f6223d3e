// Bukkit stand-in.
package org.bukkit.configuration.file;

/**
 * Bukkit's class also has static loadConfiguration, which this lacks.
 */
public class YamlConfiguration extends FileConfiguration {}
