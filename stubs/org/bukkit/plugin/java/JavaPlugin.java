// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin extends Plugin {
	/**
	 * Read from the classpath at construction, where Bukkit passes the description in from its
	 * loader.
	 */
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
}
