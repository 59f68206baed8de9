/*
 * Stand-in for Bukkit's Server, and a small console server: `java -jar` in a server folder loads
 * every jar in plugins/, enables the plug-ins, acts on the lines typed (see the README) until
 * `stop` or the end of input, then disables them.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import standin.UpdateSite;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** A server on folder, printing to out; it becomes the one that Bukkit names. */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.pluginManager = new PluginManager(new File(folder, "plugins"));
		Bukkit.setServer(this);
		UpdateSite.install();
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			world(name);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.pluginManager.load(jar);
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws IOException {
		start();
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			handle(line);
		}
		stop();
	}

	public void start() {
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			plugin.onEnable();
		}
	}

	public void stop() {
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			plugin.onDisable();
		}
	}

	/** Acts on one console line. */
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join" -> {
				Player player = player(words[1]);
				player.join(world(words[2]));
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			case "perm" -> player(words[1]).addPermission(words[2]);
			case "cmd" -> command(words[1].equals("console") ? console : player(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
			case "chat" -> chat(player(words[1]), line.trim().split(" +", 3)[2]);
			case "pack" -> pluginManager.callEvent(new PlayerResourcePackStatusEvent(player(words[1]), PlayerResourcePackStatusEvent.Status.valueOf(words[2])));
			case "ping" -> {
				// The MOTD and the 20 slots are fixed here. Bukkit reads them from
				// server.properties, whose defaults these are.
				ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", getOnlinePlayers().size(), 20);
				pluginManager.callEvent(ping);
				print("MOTD: " + ping.getMotd());
				print("Players: " + ping.getNumPlayers() + "/" + ping.getMaxPlayers());
			}
			default -> print("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			print("Could not run '" + line + "': " + e);
		}
	}

	private void command(CommandSender sender, String name, String[] args) {
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getCommand(name);
			if (command != null) {
				// The executor is called with no permission check, and its result is dropped.
				// Bukkit's PluginCommand first tests the permission set in plugin.yml, and shows
				// the usage text when the executor returns false.
				command.execute(sender, name, args);
				return;
			}
		}
		sender.sendMessage("Unknown command: " + name);
	}

	private void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message, new LinkedHashSet<>(getOnlinePlayers()));
		// The event is fired and formatted on the caller's thread, while Bukkit fires
		// AsyncPlayerChatEvent off the main server thread.
		pluginManager.callEvent(event);
		for (Player recipient : event.getRecipients()) {
			recipient.sendMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public void print(String line) {
		out.println(line);
	}

	public File getFolder() {
		return folder;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<Player> getOnlinePlayers() {
		return players.values().stream().filter(Player::isOnline).toList();
	}

	public OfflinePlayer[] getOfflinePlayers() {
		return players.values().toArray(new OfflinePlayer[0]);
	}
}
