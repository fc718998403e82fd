/*
 * Creates and registers the custom particle types in the static field initializers, which run the
 * first time the class is loaded. There are simple types with no extra data, a TintedParticleType,
 * and three anonymous types whose data moves only through a packet codec.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.particles.ColoredBubbleParticleEffect;
import com.bralator.bubbleup.particles.SoapParticleEffect;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.particles.TintedParticleType;
import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ModParticles {

	/**
	 * Each of these initializers registers its type when the class loads, under the "bubble-up"
	 * namespace. FabricParticleTypes.simple() gives a type that carries no extra data.
	 */
	public static final class_2400 HARMONY_PARTICLE = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "harmony_particle"),
			FabricParticleTypes.simple()
	);

	public static final class_2400 TINTED_SOUL = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "tinted_soul_particle"),
			FabricParticleTypes.simple()
	);

	public static final class_2400 PANDEMIC_PARTICLE = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "pandemic_particle"),
			FabricParticleTypes.simple()
	);

	public static final class_2400 TINTED_SLIME_PARTICLE = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "tinted_slime_particle"),
			FabricParticleTypes.simple()
	);

	/**
	 * Unlike the other fields, this one is not final, and its type comes from the
	 * TintedParticleType class rather than an anonymous subclass.
	 */
	public static class_2396<TintedParticleEffect> TINTED = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "tinted"),
			new TintedParticleType()
	);

	/**
	 * The anonymous type passes false to the class_2396 constructor. Its method_29138 always
	 * throws UnsupportedOperationException, so only the packet codec from method_56179 is usable
	 * for SoapParticleEffect.
	 */
	public static final class_2396<SoapParticleEffect> SOAPY_BUBBLE_PARTICLE = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "soapy_bubble_particle"),
			new class_2396<SoapParticleEffect>(false) {
				@Override
				public MapCodec<SoapParticleEffect> method_29138() {
					throw new UnsupportedOperationException("Not implemented");
				}

				@Override
				public class_9139<? super class_9129, SoapParticleEffect> method_56179() {
					return SoapParticleEffect.PACKET_CODEC;
				}
			}
	);

	/**
	 * Same pattern as the soap type, but for ColoredBubbleParticleEffect. Any call to method_29138
	 * throws, and method_56179 returns that effect's PACKET_CODEC.
	 */
	public static final class_2396<ColoredBubbleParticleEffect> TINTED_BUBBLE_POP_PARTICLE = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "tinted_bubble_pop_particle"),
			new class_2396<ColoredBubbleParticleEffect>(false) {
				@Override
				public MapCodec<ColoredBubbleParticleEffect> method_29138() {
					throw new UnsupportedOperationException("Not implemented");
				}

				@Override
				public class_9139<? super class_9129, ColoredBubbleParticleEffect> method_56179() {
					return ColoredBubbleParticleEffect.PACKET_CODEC;
				}
			}
	);

	/**
	 * A second type with the same effect class and the same codec as TINTED_BUBBLE_POP_PARTICLE,
	 * registered under a different id.
	 */
	public static final class_2396<ColoredBubbleParticleEffect> BUBBLE_POP_SOAP = class_2378.method_10230(class_7923.field_41180,
			class_2960.method_60655("bubble-up", "bubble_pop_soap"),
			new class_2396<ColoredBubbleParticleEffect>(false) {
				@Override
				public MapCodec<ColoredBubbleParticleEffect> method_29138() {
					throw new UnsupportedOperationException("Not implemented");
				}

				@Override
				public class_9139<? super class_9129, ColoredBubbleParticleEffect> method_56179() {
					return ColoredBubbleParticleEffect.PACKET_CODEC;
				}
			}
	);

	/**
	 * The empty body is enough: calling a static method makes Java initialise the class, and that
	 * runs every registration above.
	 */
	public static void register() {
	}
}
