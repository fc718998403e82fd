// Stand-in for Minecraft's ParticleType (class_2396).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
	/**
	 * The flag is ignored here, while the game keeps it on the type.
	 */
	protected class_2396(boolean alwaysShow) {
	}

	public abstract MapCodec<T> method_29138();

	public abstract class_9139<? super class_9129, T> method_56179();
}
