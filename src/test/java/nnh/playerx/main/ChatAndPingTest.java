/*
 * Runs console lines on a TestServer and checks the printed lines in order: the configured chat
 * format, chat kept within listed worlds, and the MOTD and slot count of a ping. Cases that need
 * other settings first rewrite the shipped config.yml with one text replaced.
 */
package nnh.playerx.main;

import static nnh.playerx.main.TestServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ChatFormatX, WorldChatX, NNHMotdX and NNHSlotX through the server's chat and ping lines. */
class ChatAndPingTest {
	@Test
	void chatFormatFillsTheSenderTextAndPlaceholders(@TempDir Path dir) throws Exception {
		assertLines(new TestServer(dir).run("join Steve world", "join Alex world", "chat Steve 50% done"),
				"[Steve] §7Steve §8>> §f50% done", "[Alex] §7Steve §8>> §f50% done");
		// A folder whose plugin.yml names PlaceholderAPI and gives the bare JavaPlugin as main is
		// loaded after the plug-in. A plug-in of that name is then present, and %player_name% must
		// come out as the sender's name.
		Path placeholderApi = Files.createDirectory(dir.resolve("papi"));
		Files.writeString(placeholderApi.resolve("plugin.yml"), "name: PlaceholderAPI\nversion: 1\nmain: org.bukkit.plugin.java.JavaPlugin\n");
		TestServer test = new TestServer(dir);
		test.server.getPluginManager().load(placeholderApi.toFile());
		test.config("&7%playerx%", "&7%player_name%/%playerx%");
		assertLines(test.run("join Steve world", "chat Steve hi"), "[Steve] §7Steve/Steve §8>> §fhi");
	}

	@Test
	void listedWorldsChatOnlyAmongThemselves(@TempDir Path dir) throws Exception {
		TestServer test = new TestServer(dir);
		// The list gains a world named unloaded, which no join creates, so getWorld gives null for
		// it.
		test.config("- world_nether", "- world_nether\n- unloaded");
		// Gone declines the pack and is kicked, which leaves a known but offline player while the
		// chats run; the Could not check below requires that neither case makes a line fail.
		String out = test.run("join Steve world", "join Alex world", "join Nether world_nether",
				"join Gone world", "pack Gone DECLINED", "chat Steve hi", "chat Nether yo");
		assertLines(out, "[Steve] §7Steve §8>> §fhi", "[Alex] §7Steve §8>> §fhi", "[Nether] §7Nether §8>> §fyo");
		assertFalse(out.contains("[Nether] §7Steve") || out.contains("[Steve] §7Nether") || out.contains("Could not"));
	}

	@Test
	void pingShowsTheTwoLineMotdWithoutStrayAmpersands(@TempDir Path dir) throws Exception {
		TestServer test = new TestServer(dir);
		// The & before ! starts no colour code, and the expected line shows it dropped.
		test.config("&aWelcome!", "&aWelcome&!");
		assertLines(test.run("ping"), "MOTD: §e§lNNHPlayerX §7Server", "§aWelcome!");
	}

	@Test
	void pingShowsTheOnlineCountPlusTheConfiguredSlots(@TempDir Path dir) throws Exception {
		// Two online players show 2/12, so the shipped config adds 10 slots.
		assertLines(new TestServer(dir).run("join Steve world", "join Alex world", "ping"), "Players: 2/12");
	}

	@Test
	void switchedOffFeaturesLeaveTheServersOwn(@TempDir Path dir) throws Exception {
		TestServer test = new TestServer(dir);
		// String.replace changes every occurrence, so each key ending in X that was true turns
		// false at once.
		test.config("X: true", "X: false");
		String out = test.run("join Steve world", "join Nether world_nether", "chat Steve 50% done", "ping");
		assertLines(out, "[Steve] <Steve> 50% done", "[Nether] <Steve> 50% done", "MOTD: A Minecraft Server", "Players: 2/20");
	}
}
