// Stand-in for Minecraft's SimpleParticleType (class_2400).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	// The particle itself is its only value: it travels as nothing.
	private final class_9139<class_9129, class_2400> packetCodec = new class_9139<>() {
		@Override
		public class_2400 decode(class_9129 buf) {
			return class_2400.this;
		}

		@Override
		public void encode(class_9129 buf, class_2400 value) {
		}
	};

	protected class_2400(boolean alwaysShow) {
		super(alwaysShow);
	}

	@Override
	public class_2400 method_10295() {
		return this;
	}

	// Particle codecs are not read by the mod or the host.
	@Override
	public MapCodec<class_2400> method_29138() {
		return null;
	}

	@Override
	public class_9139<? super class_9129, class_2400> method_56179() {
		return packetCodec;
	}
}
