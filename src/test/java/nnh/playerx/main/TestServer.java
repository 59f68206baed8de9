package nnh.playerx.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;

/**
 * The stand-in server of stubs/ on a temporary folder, with the plug-in loaded from target/classes
 * as from a jar in plugins/.
 */
class TestServer {
	final Path folder;
	final Server server;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	TestServer(Path folder) throws Exception {
		this.folder = folder;
		this.server = new Server(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8));
		server.getPluginManager().load(new File("target/classes"));
	}

	/** Enables the plug-ins, acts on each line, disables them and returns what was printed. */
	String run(String... lines) {
		server.start();
		for (String line : lines) {
			server.handle(line);
		}
		server.stop();
		return output();
	}

	String output() {
		return output.toString(StandardCharsets.UTF_8);
	}

	/** Writes the plug-in's config.yml as shipped, with one text replaced. */
	void config(String text, String replacement) throws IOException {
		Path file = folder.resolve("plugins/NNHPlayerX/config.yml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, Files.readString(Path.of("target/classes/config.yml")).replace(text, replacement));
	}

	/** Waits up to ten seconds for a line printed from another thread. */
	void await(String line) throws InterruptedException {
		for (int i = 0; i < 100 && !output().contains(line); i++) {
			Thread.sleep(100);
		}
		assertTrue(output().contains(line), line + " never printed in:\n" + output());
	}

	/** Asserts that the output holds each expected line, in this order. */
	static void assertLines(String output, String... expected) {
		List<String> lines = output.lines().toList();
		int at = -1;
		for (String line : expected) {
			int found = lines.subList(at + 1, lines.size()).indexOf(line);
			assertTrue(found >= 0, line + " not printed in order in:\n" + output);
			at += found + 1;
		}
	}
}
