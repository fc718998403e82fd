/*
 * Client particle that shrinks and sways. The constructor draws a scale, a sway amplitude, a sway
 * speed and a phase once from the world random. Each tick then scales initialScale by one minus
 * the ratio of field_3866 to field_3847 and sets field_62637 to a sine of field_3866, keeping the
 * previous value in field_62638. The nested Factory builds one particle per spawn from a shared
 * sprite provider.
 */
package com.bralator.bubbleup.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class PandemicParticle extends class_3940 {
    private final class_4002 sprites;
    private final float maxRotation;
    private final float rotationSpeed;
    private final float phase;
    private final float initialScale;

    private final float startScale;

    protected PandemicParticle(class_638 world, double x, double y, double z,
                               double velocityX, double velocityY, double velocityZ, class_4002 sprites) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, sprites.method_18139(world.field_9229));

        // Writing the velocity here, after super, leaves these fields holding exactly the given
        // values whatever the superclass constructor set.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        // For a draw of 0.5, initialScale is 0.175, maxRotation is 14 and rotationSpeed is 0.02.
        this.initialScale = 0.1F + world.field_9229.method_43057() * 0.15F;
        this.sprites = sprites;

        this.field_3847 = 30;
        this.field_3844 = 0.0F;
        this.startScale = this.field_17867;

        this.maxRotation = 8.0F + world.field_9229.method_43057() * 12.0F;
        this.rotationSpeed = 0.01F + world.field_9229.method_43057() * 0.02F;
        this.phase = world.field_9229.method_43057() * (float) (Math.PI * 2);
    }

    @Override
    public void method_3070() {
        super.method_3070();

        if (!this.field_3843) {
            this.method_74307(this.sprites.method_18138(this.field_3866, this.field_3847));
        }

        float progress = (float) this.field_3866 / (float) this.field_3847;
        // The scale reaches zero when field_3866 equals field_3847; at 15 of 30 with an
        // initialScale of 0.2 it is 0.1.
        this.field_17867 = this.initialScale * (1.0F - progress);

        // The old sway is saved before the new one is stored, so the values from two consecutive
        // ticks are both available.
        this.field_62638 = this.field_62637;
        // At a speed of 0.02 a full swing takes about 314 ticks, so over field_3847 = 30 the
        // argument moves only 0.3 to 0.9 radians across the speed range, and each particle covers
        // part of one swing.
        float sway = (float) Math.sin(this.field_3866 * this.rotationSpeed + this.phase) * this.maxRotation;
        this.field_62637 = sway;
    }

    @Override
    public class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ, class_5819 random) {
            return new PandemicParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.sprites);
        }
    }
}
