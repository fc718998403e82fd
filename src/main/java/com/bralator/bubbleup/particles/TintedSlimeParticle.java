/*
 * Client-only particle that fixes its own motion, lifetime, a small float value, a color and an
 * alpha in the constructor, so callers only choose the position and velocity. The nested factory
 * makes one particle per spawn request. It ignores the particle type and random arguments and
 * hands every particle the one sprite provider it was built with.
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
public class TintedSlimeParticle extends class_3940 {
    protected TintedSlimeParticle(class_638 world, double x, double y, double z,
                           double vx, double vy, double vz, class_4002 spriteProvider) {
        super(world, x, y, z, vx, vy, vz, spriteProvider.method_74304());

        // The three velocity arguments are written into these fields again after the super call,
        // so the fields end up holding exactly vx, vy and vz.
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;
        this.field_3847 = 4;

        this.field_3844 = 0.008f;

        // The same three color values are set for every instance, so the tint never depends on how
        // the particle was spawned.
        this.method_74305(1.0f, 0.46f, 0.92f);
        this.method_74308(1.0f);
    }

    /**
     * Every instance returns the same constant, so all of them are drawn the same way.
     */
    protected class_11941 method_74255() {
        return class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z,
                                    double vx, double vy, double vz, class_5819 random) {
            return new TintedSlimeParticle(world, x, y, z, vx, vy, vz, this.spriteProvider);
        }
    }
}
