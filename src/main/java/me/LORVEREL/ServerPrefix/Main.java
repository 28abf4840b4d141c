/*
 * Replaces the server-list MOTD with the "ServerPrefix" config value on each ping, and lets
 * permitted senders show, set, reset or reload that value with one command. The ping handler and
 * the command share the plugin's config, so a value written by set or reset is what the next ping
 * reads.
 */
package me.LORVEREL.ServerPrefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener { 
	
	public void onEnable() {
	    // Copies any default keys missing from the file into the live config, and the save writes
	    // them to disk.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	    // Without this registration the ping handler below never fires.
	    Bukkit.getPluginManager().registerEvents(this, this);
	    System.out.println(getName()+"Enabled");
	}
	
	public void onDisable() {
		System.out.println(getName()+"Disabled");
	}
	
/**
 * Shown before most command replies; the § codes are colour codes.
 */
String prefix = "§6[§bServerPrefix§6] ";
	   @EventHandler
	   public void ServerPrefix(ServerListPingEvent e){
		 // Reads the config on every ping, so a new value shows up without a restart.
		 e.setMotd(getConfig().getString("ServerPrefix"));
	   }
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { 
		if (label.equalsIgnoreCase("serverprefix")) {
			// Either the permission node or operator status grants access.
			if (!sender.hasPermission("serverprefix.use") && !sender.isOp()) {
				sender.sendMessage(prefix+"§cYou Don't Have Permission To Use This Command");
			} else {
				 if (args.length == 0){
				 		sender.sendMessage(prefix+"Please Use This Usage:");
				   		sender.sendMessage(prefix+"/serverprefix set <The Prefix You Want>");
				  		sender.sendMessage(prefix+"/serverprefix show");
				   		sender.sendMessage(prefix+"/serverprefix reset");
				   		sender.sendMessage(prefix+"/serverprefix reload");
					   }
					   if (args.length == 1){
					   	 if (args[0].equalsIgnoreCase("show"))
						   {
						     if (args.length != 1)
							 {
							   	sender.sendMessage("§c/serverprefix show");
							   		return true;
							 	}
						       sender.sendMessage(getConfig().getString("ServerPrefix"));
						   }
					  	 if (args[0].equalsIgnoreCase("reload"))
						 {
							 if (args.length != 1)
							  { 
								 sender.sendMessage("§c/serverprefix reload");
						       return true;
							  }
						    this.reloadConfig();
						    sender.sendMessage(prefix+"Config Has Been Reloaded");
						 }
						   	 if (args[0].equalsIgnoreCase("reset"))
							   {
							     if (args.length != 1)
								 {
							       sender.sendMessage(prefix+"§c/serverprefix resetprefix");
							       	return true;
								 }
						       Main.this.getConfig().set("ServerPrefix", "DefaultPrefix");
						       Main.this.saveConfig();
						       // Reloads from disk right after saving, so memory matches the file.
						       Main.this.reloadConfig();
						       sender.sendMessage(prefix+"Server Prefix Has Been Now Reset And Set To §rDefaultPrefix");
							   }
					   }
						// For example, "/serverprefix set &aHello World" gives args ["set",
						// "&aHello", "World"], which are joined as "&aHello World", and the &
						// codes become § colours.
						if ((args.length >= 2) || (args.length == 2))
						 {
						   if (args[0].equalsIgnoreCase("set"))
						   {
						     StringBuilder str = new StringBuilder();
						     for (int i = 1; i < args.length; i++)
						     {
						       str.append(args[i]).append(" ");
						     }
						     // Drops the trailing space left by the loop.
						     String serverprefix = str.substring(0, str.length() - 1);
						     String serverprefixcolor = ChatColor.translateAlternateColorCodes('&', serverprefix);
						     Main.this.getConfig().set("ServerPrefix", serverprefixcolor);
						     sender.sendMessage(prefix+"Server Prefix Has Been Set To: " + serverprefixcolor);
						     Main.this.saveConfig();
						       return true;
						   }
						   }
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
		}
}
