/*
 * Stand-in for the plug-in update site, which can't be reached from here. Installed once per JVM
 * as the https handler: a request for https://api.spigotmc.org/legacy/update.php?resource=<id>
 * answers with the text of the file <id> in the server folder. With no such file, or for any other
 * address, the request fails with an IOException, as an unreachable site does.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

import org.bukkit.Bukkit;

public class UpdateSite extends URLStreamHandler {
	private static boolean installed;

	public static synchronized void install() {
		if (!installed) {
			URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new UpdateSite() : null);
			installed = true;
		}
	}

	@Override
	protected URLConnection openConnection(URL url) throws IOException {
		String query = url.getQuery();
		if (!(url.getHost() + url.getPath()).equals("api.spigotmc.org/legacy/update.php") || query == null || !query.startsWith("resource=")) {
			throw new UnknownHostException(url.getHost());
		}
		return new File(Bukkit.getServer().getFolder(), query.substring("resource=".length())).toURI().toURL().openConnection();
	}
}
