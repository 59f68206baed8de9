/*
 * Bootstraps the plugin. On enable it starts an asynchronous version check, prints a banner, binds
 * three command executors, writes the default config if absent and builds the listeners. Each
 * listener registers itself from its constructor, so no references are kept. It also handles the
 * playerx command, which shows a configured help list or reloads the config. The listeners read
 * config values at event time, so a reload takes effect on their next event.
 */
package nnh.playerx.main;

import java.util.List;

import nnh.playerx.main.chatfx.ChatFormatX;
import nnh.playerx.main.checkupdate.NNHPlayerXCheckUpdater;
import nnh.playerx.main.colorx.ColorX;
import nnh.playerx.main.motdx.NNHMotdX;
import nnh.playerx.main.motdx.NNHSlotX;
import nnh.playerx.main.nnhcommandx.FlyX;
import nnh.playerx.main.nnhcommandx.FoodX;
import nnh.playerx.main.nnhcommandx.HealthX;
import nnh.playerx.main.rspx.ResourcePackX;
import nnh.playerx.main.worldchatx.WorldChatX;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class NguyenNhanHau extends JavaPlugin{
	
	public void onEnable() {
	    // The callback runs on the scheduler's async thread and fires only if the endpoint
	    // returned a token. The comparison is an exact string match against the descriptor
	    // version, so any difference, including a newer local build, reports an update.
	    new NNHPlayerXCheckUpdater(this, 104099).getVersion(version -> {
	           if (this.getDescription().getVersion().equals(version)) {
	    	        Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "["+ChatColor.YELLOW+"NNHPlayerX"+ChatColor.GRAY+"] "+ChatColor.BLUE +"There is not a new update available.");
	           } else {
	        	    Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "["+ChatColor.YELLOW+"NNHPlayerX"+ChatColor.GRAY+"] "+ChatColor.RED+ "There is a new update available.");
	           }
	        });
	
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"Loading Config...");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"==============[ NNHPlayerX v1.2 ]===============");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"Plugins Create By: ExampleDev Dep Trai =))");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"[!] Thanks for using this plugin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"==============[ NNHPlayerX v1.2 ]===============");
		// Each name must be declared in the plugin descriptor, otherwise getCommand returns null
		// here and enabling fails.
		getCommand("foodx").setExecutor(new FoodX(this));
		getCommand("healthx").setExecutor(new HealthX(this));
		getCommand("flyx").setExecutor(new FlyX(this));
		this.saveDefaultConfig();
		new NNHMotdX(this);
		new ResourcePackX(this);
		new ChatFormatX(this);
		new WorldChatX(this);
		new NNHSlotX(this);
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"Loading Config...");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"==============[ NNHPlayerX v1.2 ]===============");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"Plugins Create By: ExampleDev Dep Trai =))");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"[!] Thanks for using this plugin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"==============[ NNHPlayerX v1.2 ]===============");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders and other command names skip every branch and reach the final return
		// true, so they get no reply and no usage message.
		if (cmd.getName().equalsIgnoreCase("playerx") && sender instanceof Player) {
		if (args.length == 0) {
			if (sender.hasPermission("nnhplayerx.admin")) {
				List<String> helpx =this.getConfig().getStringList("PlayerXHelp");
				for(String phm:helpx) {
				sender.sendMessage(ColorX.cx(phm));
				}
				return true;
		}
			else {
				sender.sendMessage(ColorX.cx(this.getConfig().getString("PlayerX-Permissions")));
				return true;
			}
		}
		if(args[0].equalsIgnoreCase("reload")) {
			if(sender.hasPermission("nnhplayerx.reload")) {
			// Reloading before reading PlayerX-Reload means the confirmation text comes from the
			// freshly loaded file.
			this.reloadConfig();
			sender.sendMessage(ColorX.cx(this.getConfig().getString("PlayerX-Reload")));
			return true;
		}
			else {
			sender.sendMessage(ColorX.cx(this.getConfig().getString("PlayerX-Permissions")));
			return true;
			}
		}
		}
	// Unknown subcommands also end here without a reply.
	return true;
	}
}
