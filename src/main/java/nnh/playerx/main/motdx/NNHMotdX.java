/*
 * Replaces the server-list MOTD with two configured lines when the PlayerXMotdX toggle is on.
 */
package nnh.playerx.main.motdx;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class NNHMotdX implements Listener{
	private NguyenNhanHau plugin;

	public NNHMotdX(NguyenNhanHau plugin) {
		this.plugin = plugin;
			Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.NORMAL)
	public void nnhmotdplayerx(ServerListPingEvent e) {
		if(plugin.getConfig().getBoolean("PlayerXMotdX")) {
			String PlayerXMotdA =ColorX.cx(plugin.getConfig().getString("PlayerXMotdA"));
			String PlayerXMotdB =ColorX.cx(plugin.getConfig().getString("PlayerXMotdB"));
			
				// Strips any & left after color translation, meaning ones not followed by a valid
				// code, so &aHi & bye becomes the colored Hi  bye with a double space.
				PlayerXMotdA = PlayerXMotdA.replace("&", "");
				PlayerXMotdB = PlayerXMotdB.replace("&", "");
			e.setMotd(PlayerXMotdA +"\n"+ PlayerXMotdB);
		}
	}
}
