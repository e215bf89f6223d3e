// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * Checks no required keys, while Bukkit rejects a file that lacks name, version or main.
	 */
	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }
	public String getName() { return (String) yaml.get("name"); }
	public String getVersion() { return (String) yaml.get("version"); }
	public String getMain() { return (String) yaml.get("main"); }
}
