// Stand-in for Minecraft's ParticleSpriteManager (class_11939): the particle factories by raw particle type id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11939 {
	private static final Map<Integer, class_707<?>> FACTORIES = new HashMap<>();

	// The game's own factories: each vanilla particle type is made as a plain particle with its one sprite.
	public class_11939() {
		for (class_2396<?> type : class_2398.all()) {
			class_4002 sprites = sprites(type);
			register(type, (parameters, world, x, y, z, velocityX, velocityY, velocityZ, random) ->
					new PlainParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites.method_18139(random)));
		}
	}

	public Map<Integer, class_707<?>> method_74292() {
		return FACTORIES;
	}

	// For the host (Fabric's ParticleFactoryRegistry): sets the factory of a particle type.
	public static void register(class_2396<?> type, class_707<?> factory) {
		FACTORIES.put(class_7923.field_41180.method_10206(type), factory);
	}

	// For the host: a particle type's sprites; there are no particle textures, so one sprite named after the type.
	public static class_4002 sprites(class_2396<?> type) {
		class_1058 sprite = new class_1058(class_7923.field_41180.method_10221(type));
		return new class_4002() {
			@Override
			public class_1058 method_18138(int age, int maxAge) {
				return sprite;
			}

			@Override
			public class_1058 method_18139(class_5819 random) {
				return sprite;
			}

			@Override
			public class_1058 method_74304() {
				return sprite;
			}
		};
	}

	// The one particle class of the vanilla factories.
	private static class PlainParticle extends class_3940 {
		PlainParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1058 sprite) {
			super(world, x, y, z, velocityX, velocityY, velocityZ, sprite);
		}

		@Override
		protected class_3940.class_11941 method_74255() {
			return class_3940.class_11941.field_62640;
		}
	}
}
