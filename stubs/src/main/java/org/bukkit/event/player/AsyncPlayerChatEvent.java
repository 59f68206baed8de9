/* Stand-in for Bukkit's AsyncPlayerChatEvent: each recipient is shown String.format(format, display name, message). */
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	private final Player player;
	private final String message;
	private final Set<Player> recipients;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients) {
		this.player = player;
		this.message = message;
		this.recipients = recipients;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		// The format is stored unchecked here. Bukkit's setFormat first tries the format and
		// throws if it fails.
		this.format = format;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
