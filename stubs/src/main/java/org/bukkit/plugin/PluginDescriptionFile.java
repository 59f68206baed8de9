/* Stand-in for Bukkit's PluginDescriptionFile: the name, version, main class and commands of plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values;

	public PluginDescriptionFile(InputStream in) {
		this.values = new Yaml().load(in);
	}

	public String getName() {
		// A missing key gives the text null here; Bukkit rejects such a plugin.yml on load.
		return String.valueOf(values.get("name"));
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}

	public String getMain() {
		return String.valueOf(values.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		return ((Map<String, Object>) values.getOrDefault("commands", Map.of())).keySet();
	}
}
