// Stand-in for the Bukkit server: main loads the plug-in, runs one console command and lists the MOTD.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements CommandSender {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		if (args.length > 0) {
			if (((Map<?, ?>) description.get("commands")).containsKey(args[0])) {
				// The return value of onCommand is dropped here, whereas Bukkit sends the
				// command's usage message when it is false.
				plugin.onCommand(new Bukkit(), new Command(), args[0], Arrays.copyOfRange(args, 1, args.length));
			} else {
				System.out.println("Unknown command");
			}
		}
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
		pluginManager.callEvent(event);
		System.out.println("MOTD: " + event.getMotd());
		plugin.onDisable();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
