// Bukkit stand-in: handler priorities.
package org.bukkit.event;

public enum EventPriority { HIGHEST }
