// Stand-in for Bukkit's JavaPlugin: its name, and its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final String name = (String) new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public String getName() {
		return name;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try {
			if (Files.exists(file())) {
				config.putAll(new Yaml().load(new String(Files.readAllBytes(file()), StandardCharsets.UTF_8)));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file().getParent());
			Files.write(file(), new Yaml().dump(config).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// Bukkit logs a failed save and carries on, whereas this stub throws.
			throw new RuntimeException(e);
		}
	}

	private Path file() {
		return Paths.get("plugins", getName(), "config.yml");
	}
}
