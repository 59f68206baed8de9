/*
 * Rewrites the chat line format when the ChatFormatX toggle is on. It fills the sender's display
 * name and message into the configured template and resolves PlaceholderAPI placeholders when that
 * plugin is loaded.
 */
package nnh.playerx.main.chatfx;

import me.clip.placeholderapi.PlaceholderAPI;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFormatX implements Listener{
	private NguyenNhanHau plugin;
	public ChatFormatX(NguyenNhanHau plugin) {
		this.plugin = plugin;
			Bukkit.getPluginManager().registerEvents(this, plugin);
	}
@EventHandler
public void PlayerXChatX(AsyncPlayerChatEvent e) {
		if(plugin.getConfig().getBoolean("ChatFormatX")) {
			String pcx = e.getMessage();
			Player p = e.getPlayer();
			if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
				// Placeholders are resolved before %messagex% is filled, so placeholder text typed
				// by the player is left as is.
				String fx = PlaceholderAPI.setPlaceholders(e.getPlayer(), ColorX.cx(plugin.getConfig().getString("PlayerXChatFormat")));
				// Doubling every % last turns the result into a literal format with no specifiers,
				// so a message of 50% renders as 50%.
				e.setFormat(fx.replace("%playerx%", p.getDisplayName()).replace("%messagex%", pcx).replace("%", "%%"));
			} else {
				e.setFormat(ColorX.cx(plugin.getConfig().getString("PlayerXChatFormat")).replace("%playerx%", p.getDisplayName()).replace("%messagex%", pcx).replace("%", "%%"));
			}
	}
	}
}
