/*
 * When the WorldChatX setting is true, limits who receives chat based on the configured list of
 * world names. A message sent from a listed world reaches only players in that same world. A
 * message sent from any other world is kept from everyone standing in a listed world.
 */
package nnh.playerx.main.worldchatx;

import nnh.playerx.main.NguyenNhanHau;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class WorldChatX implements Listener {

	private NguyenNhanHau plugin;
	
	public WorldChatX(NguyenNhanHau plugin) {
			this.plugin = plugin;
			Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void NNHWorld(AsyncPlayerChatEvent event) {
		if (this.plugin.getConfig().getBoolean("WorldChatX")) {
			Player player = event.getPlayer();
			if (this.plugin.getConfig().getStringList("NNHWorldChatX").contains(player.getWorld().getName())) {
				// Walks every known offline player, checks only those who are online, and drops
				// each one whose world name differs from the sender's.
				for (OfflinePlayer tatca : Bukkit.getServer().getOfflinePlayers()) {
                    if (tatca.isOnline()) {
                        if (!tatca.getPlayer().getWorld().getName().equals(player.getWorld().getName()))
                            event.getRecipients().remove(tatca);
                    }
                }
			} else {
				// Listed worlds that are not loaded have no players and are skipped.
				for (String chatworldx : this.plugin.getConfig().getStringList("NNHWorldChatX")) {
					if (Bukkit.getWorld(chatworldx) != null)
					for (Player worldx : Bukkit.getWorld(chatworldx).getPlayers()) {
						event.getRecipients().remove(worldx);
                    }
                }
			}
		}
	}
}
