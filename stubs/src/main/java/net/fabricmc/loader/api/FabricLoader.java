// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Only getConfigDir here, unlike Fabric's loader.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The folder named by the system property {@code fabric.configDir} (default {@code run/config}), created if absent. */
	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.configDir", "run/config"));
		try {
			return Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
