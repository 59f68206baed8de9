/* Stand-in for Bukkit's Player: what a plug-in does to the player prints one line naming the player. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private World world;
	private boolean online;

	public Player(String name) {
		this.name = name;
	}

	private void show(String line) {
		Bukkit.getServer().print("[" + name + "] " + line);
	}

	public void join(World world) {
		this.world = world;
		this.online = true;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public Player getPlayer() {
		return online ? this : null;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only permissions granted by a perm line count here; Bukkit also applies the permission
		// defaults set in plugin.yml.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		show("title: " + title + " | subtitle: " + subtitle);
	}

	public void setResourcePack(String url) {
		show("resource pack offered: " + url);
	}

	public void kickPlayer(String message) {
		online = false;
		show("kicked: " + message);
	}

	/**
	 * These setters only print, and nothing is stored, unlike Bukkit.
	 */
	public void setFoodLevel(int value) {
		show("food level: " + value);
	}

	public void setHealth(double health) {
		show("health: " + health);
	}

	public void setAllowFlight(boolean flight) {
		show("allow flight: " + flight);
	}
}
