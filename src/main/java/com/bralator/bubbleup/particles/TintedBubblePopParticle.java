/*
 * Client bubble pop particle whose color, size, lifetime and variant come from a
 * ColoredBubbleParticleEffect through the nested Factory. The constructor unpacks the color,
 * copies the velocity and sets the first sprite. method_3070 replaces the superclass tick with its
 * own steps, in this order: save the coordinates, age the particle and end it when its time is up,
 * subtract field_3844 from the vertical velocity, move, and pick the sprite for the current age.
 */
package com.bralator.bubbleup.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class TintedBubblePopParticle extends class_3940 {
    private final class_4002 spriteProvider;
	private final float animationSpeed;
	private final int lifetime;
	private final int variant;

    public TintedBubblePopParticle(class_638 world, double x, double y, double z,
								   double velocityX, double velocityY, double velocityZ,
								   class_4002 spriteProvider, int color,
								   float size, int lifetime, int variant) {
        // The sprite chosen here uses a random seeded with 0, so every instance makes the same
        // pick before the explicit method_18138(0, ...) call below replaces it.
        super(world, x, y, z, spriteProvider.method_18139(class_5819.method_43049(0L)));

        this.spriteProvider = spriteProvider;
        this.field_3847 = lifetime;
		this.lifetime = lifetime;
        this.field_3844 = 0.015F;
        this.field_3852 = velocityX;
		this.field_3869 = velocityY;
		this.field_3850 = velocityZ;
		this.animationSpeed = 0.5F + this.field_3840.method_43057();

		// For example, 0xFFDA8F gives 1.0, about 0.85 and about 0.56.
		float r = ((color >> 16) & 0xFF) / 255.0F;
		float g = ((color >> 8) & 0xFF) / 255.0F;
		float b = (color & 0xFF) / 255.0F;
		this.method_74305(r, g, b);
		this.method_74308(1.0F);
		this.field_17867 = size;
		this.variant = variant;


		this.method_74307(spriteProvider.method_18138(0, this.field_3847));
    }


	@Override
	public void method_3070() {
		// These copies into field_3858, field_3838 and field_3856 happen here because this
		// override never calls super.method_3070.
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;

		// The post-increment compares the old value: starting from 0 with field_3847 = 10, the
		// particle moves on ten calls and is removed on the call where field_3866 goes from 10 to
		// 11.
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
			return;
		}

		// Apply gravity pulling the bubble downward
		this.field_3869 -= this.field_3844;

		// Move the particle by its current velocity
		this.method_3069(this.field_3852, this.field_3869, this.field_3850);

		// Advance the sprite animation for the current age
		this.method_74307(this.spriteProvider.method_18138(this.field_3866, this.field_3847));
	}

    @Override
    public class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62640;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<ColoredBubbleParticleEffect> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(ColoredBubbleParticleEffect type, class_638 world,
                                     double x, double y, double z, double vx, double vy, double vz, class_5819 random) {
            // Each effect field goes to its matching constructor parameter; the random argument is
            // unused.
            return new TintedBubblePopParticle(world, x, y, z, vx, vy, vz, spriteProvider,
                    type.color(), type.size(), type.lifetime(), type.variant());
        }
    }
}
