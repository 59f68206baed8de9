/*
 * When the ResourcePackX setting is true, sends the configured resource pack URL to each joining
 * player, then reacts to the client's pack status reports. A decline or a failed download kicks
 * the player with a configured message, an accepted pack shows a loading title, and a successful
 * load sends a chat message. Each text is passed through ColorX and then PlaceholderAPI for that
 * player. The constructor registers the listener itself, so creating an instance is enough to
 * activate it.
 */
package nnh.playerx.main.rspx;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent.Status;

public class ResourcePackX implements Listener {

	private NguyenNhanHau plugin;

	public ResourcePackX(NguyenNhanHau plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onJoin(PlayerJoinEvent event) {
		if (this.plugin.getConfig().getBoolean("ResourcePackX")) {
			
			Player player = event.getPlayer();

			// The URL is read from the loaded config on every join rather than cached in a field.
			player.setResourcePack(this.plugin.getConfig().getString("NNHURL-ResourcePackX"));
		}
	}

	@EventHandler
	public void NNHStatsPackX(PlayerResourcePackStatusEvent event) {
		Player player = event.getPlayer();

		Status statusx = event.getStatus();

		if (statusx == Status.DECLINED) {
			List<String> NeedAcceptRSPX = plugin.getConfig().getStringList("NNH-AcceptRSPX");
            player.kickPlayer(PlaceholderAPI.setPlaceholders(player, ColorX.cx(plugin.getConfig().getString("NNH-AcceptRSPX"), NeedAcceptRSPX)));
		} else {
			if (statusx ==  Status.FAILED_DOWNLOAD) {
				List<String> FailedDownloadX = plugin.getConfig().getStringList("NNH-FailedDownloadRSPX");
                player.kickPlayer(PlaceholderAPI.setPlaceholders(player, ColorX.cx(plugin.getConfig().getString("NNH-FailedDownloadRSPX"), FailedDownloadX)));
			} else if (statusx ==  Status.ACCEPTED) {
				
				// The three timing arguments are fade-in, stay and fade-out in ticks, so 100 each
				// gives five seconds apiece, fifteen seconds in total.
				player.sendTitle(PlaceholderAPI.setPlaceholders(player, ColorX.cx(this.plugin.getConfig().getString("NNHTitleLoadingRSPX"))), PlaceholderAPI.setPlaceholders(player, ColorX.cx(this.plugin.getConfig().getString("NNHSubtitleLoadingRSPX"))), 100, 100, 100);
				
			} else if(statusx == Status.SUCCESSFULLY_LOADED) {
				List<String> SuccessfullyX = plugin.getConfig().getStringList("NNH-Successfully-RSPX");
				player.sendMessage(PlaceholderAPI.setPlaceholders(player, ColorX.cx(plugin.getConfig().getString("NNH-Successfully-RSPX"), SuccessfullyX)));
			}
		}
			
		// This runs after the branch for every status, including a decline or failed download that
		// has already kicked the player.
		List<String> LoadingX = plugin.getConfig().getStringList("NNH-LoadingRSPX");
		player.sendMessage(PlaceholderAPI.setPlaceholders(player, ColorX.cx(plugin.getConfig().getString("NNH-LoadingRSPX"), LoadingX)));
	}
}
