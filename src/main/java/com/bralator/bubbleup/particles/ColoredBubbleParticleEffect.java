/*
 * Describes a bubble pop particle by color, size, lifetime and variant, and picks which registered
 * type renders it.
 */
package com.bralator.bubbleup.particles;

import com.bralator.bubbleup.registry.ModParticles;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ColoredBubbleParticleEffect(int color, float size, int lifetime, int variant) implements class_2394 {

	@Override
	public class_2396<?> method_10295() {
		// Variant 1 selects BUBBLE_POP_SOAP; every other value, including 0 and negatives, falls
		// back to TINTED_BUBBLE_POP_PARTICLE.
		if (this.variant == 1)
			return ModParticles.BUBBLE_POP_SOAP;

		return ModParticles.TINTED_BUBBLE_POP_PARTICLE;
	}

	/**
	 * The fields are encoded in declaration order and handed to the canonical constructor in that
	 * order, so reordering the record components means reordering these pairs.
	 */
	public static final class_9139<class_9129, ColoredBubbleParticleEffect> PACKET_CODEC = class_9139.method_56905(
			class_9135.field_49675,
			effect -> effect.color,
			class_9135.field_48552,
			effect -> effect.size,
			class_9135.field_49675,
			effect -> effect.lifetime,
			class_9135.field_49675,
			effect -> effect.variant,
			ColoredBubbleParticleEffect::new);
}
