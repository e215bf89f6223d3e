// Bukkit stand-in: dotted paths over nested sections, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public boolean contains(String path) { return get(path) != null; }

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	// A plain value on the way becomes a section.
	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++)
			node = (Map<String, Object>) node.merge(keys[i], new LinkedHashMap<>(), (old, section) -> old instanceof Map ? old : section);
		node.put(keys[keys.length - 1], value);
	}

	public void load(File file) throws IOException {
		// Bad YAML escapes as SnakeYAML's unchecked exception, where Bukkit's load throws
		// InvalidConfigurationException.
		Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
		root = map == null ? new LinkedHashMap<>() : map;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach((path, value) -> { if (!contains(path)) set(path, value); });
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(root));
	}
}
