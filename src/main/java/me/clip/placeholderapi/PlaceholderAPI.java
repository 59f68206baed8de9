package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/**
 * ChatFormatX calls this only after confirming that a plugin named PlaceholderAPI is loaded.
 */
public class PlaceholderAPI {
  
  public static String setPlaceholders(Player player, String message) {
    return null;
  }
  
  public static String setPlaceholders(Player player) {
    return null;
  }
}
