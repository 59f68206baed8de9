/* Stand-in for Bukkit's ServerListPingEvent: what the server list shows. */
package org.bukkit.event.server;

public class ServerListPingEvent {
	private final int numPlayers;
	private String motd;
	private int maxPlayers;

	/**
	 * Unlike this stub's constructor, Bukkit's also takes the pinging client's address.
	 */
	public ServerListPingEvent(String motd, int numPlayers, int maxPlayers) {
		this.motd = motd;
		this.numPlayers = numPlayers;
		this.maxPlayers = maxPlayers;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public int getNumPlayers() {
		return numPlayers;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
}
