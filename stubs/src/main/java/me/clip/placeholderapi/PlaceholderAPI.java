/* Stand-in for the API of the separate PlaceholderAPI plug-in: fills %player_name%. */
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/**
 * ChatFormatX calls this only after confirming that a plugin named PlaceholderAPI is loaded.
 */
public class PlaceholderAPI {
  
  public static String setPlaceholders(Player player, String message) {
    return message.replace("%player_name%", player.getName());
  }
  
  public static String setPlaceholders(Player player) {
    return null;
  }
}
