// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_11939;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

	private ParticleFactoryRegistry() {
	}

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	// The factory gets the type's sprites and goes to the particle sprite manager (class_11939).
	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
		// Made at once; Fabric API defers it.
		class_11939.register(type, constructor.create(class_11939.sprites(type)));
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(class_4002 provider);
	}
}
