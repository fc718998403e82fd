// Stand-in for Minecraft's ParticleManager (class_702).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
	protected class_638 field_3834;
	private final class_5819 field_3832 = class_5819.method_43047();
	private final class_11939 field_62618;
	private final List<class_703> particles = new ArrayList<>();

	public class_702(class_638 world, class_11939 spriteManager) {
		this.field_3834 = world;
		this.field_62618 = spriteManager;
	}

	// The particle made by its type's factory; null when the type has none.
	@SuppressWarnings({"rawtypes", "unchecked"})
	public class_703 method_3055(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_707 factory = this.field_62618.method_74292().get(class_7923.field_41180.method_10206(parameters.method_10295()));
		return factory == null ? null : factory.method_3090(parameters, this.field_3834, x, y, z, velocityX, velocityY, velocityZ, this.field_3832);
	}

	// Creates the particle and keeps it (the game also ticks and draws what it keeps).
	public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_703 particle = this.method_3055(parameters, x, y, z, velocityX, velocityY, velocityZ);
		if (particle != null) {
			// There is no limit here, unlike the game, which evicts the oldest particles when
			// full.
			this.particles.add(particle);
		}
		return particle;
	}

	// For the host: every particle kept, oldest first.
	public List<class_703> getParticles() {
		return this.particles;
	}
}
