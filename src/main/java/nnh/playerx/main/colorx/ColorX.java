package nnh.playerx.main.colorx;

import java.util.List;

import org.bukkit.ChatColor;

public class ColorX {
	/**
	 * Turns & color codes into Minecraft section-sign codes, e.g. "&aHi" becomes green "Hi". Other
	 * characters are left unchanged.
	 */
	public static String cx(String x) {
		return ChatColor.translateAlternateColorCodes('&', x);
	}

	/**
	 * The list's lines joined with line breaks and colored, or the colored text when the list is
	 * empty.
	 */
	public static String cx(String text, List<String> list) {
		if (!list.isEmpty()) {
			return cx(String.join("\n", list));
		}
		return cx(text);
	}
}
