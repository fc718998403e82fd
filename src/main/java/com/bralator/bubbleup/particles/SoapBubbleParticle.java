/*
 * Client bubble particle with four looks chosen by an integer level: 1 is small, 2 is magic, 3 is
 * fire, and any other value is foam. The constructor sets defaults and then runs the matching
 * setup method, which overrides size, color and the value given to method_3077. Each tick only
 * advances the sprite. SoapBubbleParticleFactory takes the level from a SoapParticleEffect.
 */
package com.bralator.bubbleup.particles;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class SoapBubbleParticle extends class_3940 {
    private final class_4002 sprites;
    private final int level;

    protected SoapBubbleParticle(class_638 world, double x, double y, double z,
                                 double velocityX, double velocityY, double velocityZ, int level, class_4002 sprites) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, sprites.method_18139(world.field_9229));

        this.level = level;
        this.sprites = sprites;

		this.field_3844 = 0.0F;
        this.field_17867 = 0.2F;

        // Every setup overwrites field_17867, but only the small bubble changes field_3844, so the
        // 0 default survives for the other three.
        switch (level) {
			case 1 -> setupSmallBubble(world);
			case 2 -> setupMagicBubble(world);
			case 3 -> setupFireBubble(world);
			default -> setupFoamBubble(world);
		}
    }

	private void setupSmallBubble(class_638 world) {
		this.field_3844 = 0.4F;
		this.field_17867 = 0.11F;

		int[] colors = {0xFF54BBFF, 0xFFCD70FF, 0xFFADFFFB};
		// Picks one of three packed colors using the particle's own field_3840 random; setColor
		// ignores the top byte, so the leading FF has no effect.
		setColor(colors[this.field_3840.method_43048(colors.length)]);

		this.method_3077(20 + world.field_9229.method_43048(5));
	}

	private void setupMagicBubble(class_638 world) {
		float hue = world.field_9229.method_43057();
		// For draws in [0, 1) saturation stays within 0.9 to 1.0 and brightness within 0.95 to 1.0
		// while the hue is random; HSBtoRGB packs them into an int that setColor splits.
		float saturation = 0.9F + world.field_9229.method_43057() * 0.1F;
		float brightness = 0.95F + world.field_9229.method_43057() * 0.05F;
		this.setColor(Color.HSBtoRGB(hue, saturation, brightness));

		this.field_17867 = 0.15F + world.field_9229.method_43057() * 0.03F;
		this.method_3077(18 + world.field_9229.method_43048(3));
	}

	private void setupFoamBubble(class_638 world) {
		this.field_17867 = 0.05F + world.field_9229.method_43057() * 0.1F;
		this.method_74305(0.9f, 0.9f, 0.9f);

		this.method_3077(5 + world.field_9229.method_43048(5));
	}


	private void setupFireBubble(class_638 world) {
        this.field_17867 = 0.05F + world.field_9229.method_43057() * 0.1F;
		// Unlike the small-bubble colors this value has no top byte, which makes no difference
		// because setColor reads only the low 24 bits.
		this.setColor(0xFF053F);

        this.method_3077(5 + world.field_9229.method_43048(5));
    }

	/**
	 * Splits a packed 0xRRGGBB value into three floats from 0 to 1; for example, 0x54BBFF gives
	 * about 0.33, 0.73 and 1.0.
	 */
	private void setColor(int color) {
		this.method_74305(
				((color >> 16) & 0xFF) / 255.0F,
				((color >> 8) & 0xFF) / 255.0F,
				(color & 0xFF) / 255.0F
		);
	}

    @Override
    public void method_3070() {
        super.method_3070();

        if (!this.field_3843) {
            this.method_74307(this.sprites.method_18138(this.field_3866, this.field_3847));
        }
    }

    @Override
    public class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public static class SoapBubbleParticleFactory implements class_707<SoapParticleEffect> {
        private final class_4002 spriteProvider;

        public SoapBubbleParticleFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Nullable
        @Override
        public class_703 method_3090(SoapParticleEffect parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            return new SoapBubbleParticle(world, x, y, z, velocityX, velocityY, velocityZ, parameters.level(), this.spriteProvider);
        }
    }
}
