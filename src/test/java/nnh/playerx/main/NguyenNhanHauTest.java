/*
 * Runs the plug-in's enable and disable, its four commands and its update check on a TestServer,
 * then matches the printed lines. Permissions are granted per player by perm lines. The update
 * check runs off the calling thread, so its result is waited for rather than read straight after
 * run.
 */
package nnh.playerx.main;

import static nnh.playerx.main.TestServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NguyenNhanHauTest {
	private static final String DENIED = "§8[§eNNHPlayerX§8] §7>>> §4You Need Permissions Use Command";
	private static final String CONSOLE = "§4Console can't use command :))";

	@Test
	void enablingPrintsTheBannerAndWritesTheConfig(@TempDir Path dir) throws Exception {
		// An empty run only enables and then disables, so the § e lines must all come before the §
		// c lines.
		String out = new TestServer(dir).run();
		assertLines(out, "§eLoading Config...", "§e==============[ NNHPlayerX v1.2 ]===============",
				"§cLoading Config...", "§c==============[ NNHPlayerX v1.2 ]===============");
		assertTrue(Files.readString(dir.resolve("plugins/NNHPlayerX/config.yml")).contains("PlayerX-Reload"));
	}

	@Test
	void commandsActOnlyForPlayersWithTheirPermission(@TempDir Path dir) throws Exception {
		// The console's hasPermission is always true, yet it still gets CONSOLE for all three
		// commands. These commands therefore refuse a sender that is not a player, whatever its
		// permissions. The two flyx lines toggle flight on and then off.
		String out = new TestServer(dir).run("join Steve world", "join Alex world", "perm Steve nnhplayerx.cmd.foodx",
				"perm Steve nnhplayerx.cmd.healthx", "perm Steve nnhplayerx.cmd.flyx", "cmd Steve foodx", "cmd Steve healthx",
				"cmd Steve flyx", "cmd Steve flyx", "cmd Alex foodx", "cmd Alex healthx", "cmd Alex flyx",
				"cmd console foodx", "cmd console healthx", "cmd console flyx");
		assertLines(out, "[Steve] §8[§eNNHPlayerX§8] §7>>> §6You Have Been Food!", "[Steve] food level: 20",
				"[Steve] §8[§eNNHPlayerX§8] §7>>> §cYou Have Been Health!", "[Steve] health: 20.0",
				"[Steve] §8[§eNNHPlayerX§8] §7>>> §aFly On", "[Steve] allow flight: true",
				"[Steve] §8[§eNNHPlayerX§8] §7>>> §cFly Off", "[Steve] allow flight: false",
				"[Alex] " + DENIED, "[Alex] " + DENIED, "[Alex] " + DENIED, CONSOLE, CONSOLE, CONSOLE);
	}

	@Test
	void playerxGivesAdminsTheHelpAndOthersThePermissionMessage(@TempDir Path dir) throws Exception {
		String out = new TestServer(dir).run("join Steve world", "join Alex world", "perm Steve nnhplayerx.admin",
				"cmd Steve playerx", "cmd Alex playerx", "cmd Alex playerx reload");
		assertLines(out, "[Steve] §8[§eNNHPlayerX§8] §7Commands:", "[Steve] §e/playerx reload §7- reload config.yml",
				"[Alex] " + DENIED, "[Alex] " + DENIED);
	}

	@Test
	void playerxReloadAnswersFromTheEditedConfig(@TempDir Path dir) throws Exception {
		TestServer test = new TestServer(dir);
		// The server is started by hand and the config is rewritten after enable, so the reply can
		// only carry the edited text if the reload reads the file again. Without stop, output()
		// reads what was printed so far.
		test.server.start();
		test.config("&aConfig reloaded", "&bReloaded anew");
		test.server.handle("join Steve world");
		test.server.handle("perm Steve nnhplayerx.reload");
		test.server.handle("cmd Steve playerx reload");
		assertLines(test.output(), "[Steve] §8[§eNNHPlayerX§8] §7>>> §bReloaded anew");
	}

	@Test
	void theUpdateCheckComparesTheSiteVersionWithPluginYml(@TempDir Path dir) throws Exception {
		Path site = dir.resolve("104099");
		Files.writeString(site, "1.2\n");
		checkUpdate(dir, "§7[§eNNHPlayerX§7] §9There is not a new update available.");
		Files.writeString(site, "1.3\n");
		checkUpdate(dir, "§7[§eNNHPlayerX§7] §cThere is a new update available.");
		Files.delete(site);
		checkUpdate(dir, "§7[§eNNHPlayerX§7] §cUnable to check for updates: ");
	}

	/**
	 * Each new TestServer becomes Bukkit's server, so the update request reads this dir. The check
	 * may print after run has returned, which is why await polls.
	 */
	private static void checkUpdate(Path dir, String line) throws Exception {
		TestServer test = new TestServer(dir);
		test.run();
		test.await(line);
	}
}
