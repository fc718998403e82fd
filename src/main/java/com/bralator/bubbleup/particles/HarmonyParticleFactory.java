/*
 * Creates a HarmonyParticle for each spawn request, passing position and velocity straight through
 * and sharing the one sprite provider given to its constructor; the type and random arguments are
 * not used.
 */
package com.bralator.bubbleup.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class HarmonyParticleFactory implements class_707<class_2400> {

	private final class_4002 sprites;

	public HarmonyParticleFactory(class_4002 sprites) {
		this.sprites = sprites;
	}

	@Override
	public class_703 method_3090(
			class_2400 type,
			class_638 world,
			double x, double y, double z,
			double velocityX, double velocityY, double velocityZ,
			class_5819 random
	) {
		return new HarmonyParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
	}
}
