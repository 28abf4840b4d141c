// Stand-in for Bukkit's FileConfiguration: top-level keys, with the bundled defaults beside them.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> defaults) {
		this.defaults = defaults;
	}

	/**
	 * Paths are plain top-level keys here, whereas Bukkit resolves dotted paths into nested
	 * sections.
	 */
	public String getString(String path) {
		return Objects.toString(getOrDefault(path, defaults.get(path)), null);
	}

	public void set(String path, Object value) {
		put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(this::putIfAbsent);
		}
	}
}
