/*
 * Fetches the latest published version string for a resource id off the main thread and hands it
 * to a consumer. The consumer runs on that async thread, so callers doing server work must
 * reschedule it.
 */
package nnh.playerx.main.checkupdate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import nnh.playerx.main.NguyenNhanHau;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class NNHPlayerXCheckUpdater {
    private NguyenNhanHau plugin;
    private int resourceId;
    public NNHPlayerXCheckUpdater(NguyenNhanHau plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }
    public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + this.resourceId).openStream(); Scanner scanner = new Scanner(inputStream)) {
                // Only the first whitespace-delimited token is passed on, and an empty response
                // calls nothing.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                // On a network failure the consumer is never called, so the caller prints no
                // update status.
                Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "NNHPlayerX" + ChatColor.GRAY + "] " + ChatColor.RED + "Unable to check for updates: " + exception.getMessage());
            }
        });
    }
}
