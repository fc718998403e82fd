// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<FabricModelProvider> providers = new ArrayList<>();

	// For the host: a generator writing into the folder.
	public FabricDataGenerator(Path output) {
		this.output = new FabricDataOutput(output);
	}

	public Pack createPack() {
		return new Pack();
	}

	// For the host: runs every provider added to a pack.
	public void run() throws IOException {
		for (FabricModelProvider provider : providers) {
			provider.run();
		}
	}

	public final class Pack {
		public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		// Model providers are the only kind the stand-in runs.
		@FunctionalInterface
		public interface Factory<T extends FabricModelProvider> {
			T create(FabricDataOutput output);
		}
	}
}
