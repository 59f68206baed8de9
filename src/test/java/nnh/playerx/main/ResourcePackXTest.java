/*
 * Checks that a join offers the configured resource pack only while ResourcePackX is on, and that
 * each pack status the client sends gets its own reply.
 */
package nnh.playerx.main;

import static nnh.playerx.main.TestServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcePackXTest {
	@Test
	void joiningOffersTheConfiguredPackOnlyWhenSwitchedOn(@TempDir Path dir) throws Exception {
		assertLines(new TestServer(dir).run("join Steve world"), "[Steve] resource pack offered: https://example.com/pack.zip");
		TestServer off = new TestServer(dir);
		// With the key off, no line about a pack may appear at all.
		off.config("ResourcePackX: true", "ResourcePackX: false");
		assertFalse(off.run("join Steve world").contains("resource pack"));
	}

	@Test
	void eachStatusGetsItsReplyThenTheLoadingMessage(@TempDir Path dir) throws Exception {
		// Alex declines, is kicked, joins again and then fails the download. Each kick text holds
		// a line break, so its second line prints without the [Alex] prefix. The status-received
		// line follows each specific reply.
		String out = new TestServer(dir).run("join Steve world", "join Alex world", "pack Steve ACCEPTED",
				"pack Steve SUCCESSFULLY_LOADED", "pack Alex DECLINED", "join Alex world", "pack Alex FAILED_DOWNLOAD");
		assertLines(out, "[Steve] title: §eLoading resource pack | subtitle: §7Please wait...",
				"[Steve] §7Resource pack status received.", "[Steve] §aResource pack loaded.",
				"[Steve] §7Resource pack status received.", "[Alex] kicked: §cYou must accept the resource pack, Alex.",
				"§7Rejoin and choose Yes.", "[Alex] §7Resource pack status received.",
				"[Alex] kicked: §cThe resource pack failed to download, Alex.", "§7Rejoin to try again.",
				"[Alex] §7Resource pack status received.");
	}
}
