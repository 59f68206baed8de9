/*
 * Makes the server list report a slot count that stays a configured number above the current
 * player count.
 */
package nnh.playerx.main.motdx;

import nnh.playerx.main.NguyenNhanHau;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class NNHSlotX implements Listener{
	private NguyenNhanHau plugin;
	public NNHSlotX(NguyenNhanHau plugin) {
		this.plugin = plugin;
			Bukkit.getPluginManager().registerEvents(this, plugin);
	}
@EventHandler
public void NNHPlayerXSlot(ServerListPingEvent ex) {
		if(plugin.getConfig().getBoolean("SlotNumberX")) {
			// With 7 online and NNHPlayerXSlotServer set to 3, the ping shows 7/10.
			ex.setMaxPlayers(ex.getNumPlayers()+plugin.getConfig().getInt("NNHPlayerXSlotServer"));
	}
	}
}
