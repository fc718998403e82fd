package com.bralator.bubbleup.particles;

import com.bralator.bubbleup.registry.ModParticles;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Always maps to SOAPY_BUBBLE_PARTICLE. SoapBubbleParticle treats any unlisted level as foam.
 */
public record SoapParticleEffect(int level) implements class_2394 {

	@Override
	public class_2396<?> method_10295() {
		return ModParticles.SOAPY_BUBBLE_PARTICLE;
	}

	public static final class_9139<class_9129, SoapParticleEffect> PACKET_CODEC = class_9139.method_56434(
			class_9135.field_49675,
			SoapParticleEffect::level,
			SoapParticleEffect::new
	);
}
