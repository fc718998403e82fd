/*
 * Registers TintedParticleEffect as a particle type that travels over the network through
 * TintedParticleEffect.PACKET_CODEC; method_29138 returns null, so no MapCodec is offered.
 */
package com.bralator.bubbleup.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class TintedParticleType extends class_2396<TintedParticleEffect> {
	public TintedParticleType() {
		super(false);
	}

	@Override
	public MapCodec<TintedParticleEffect> method_29138() {
		return null;
	}

	@Override
	public class_9139<? super class_9129, TintedParticleEffect> method_56179() {
		return TintedParticleEffect.PACKET_CODEC;
	}
}
