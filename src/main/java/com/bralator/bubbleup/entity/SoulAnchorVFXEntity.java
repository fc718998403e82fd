/*
 * A short-lived visual entity that plays a 65-tick sequence at its block position and then removes
 * itself. Each tick it sets progress to field_6012 divided by maxAge, clamped to 1, and
 * getProgress exposes that value. On the server it plays a sound on tick 1. Every even tick it
 * throws particles of a random ground block plus dust, and every fourth tick it plays a softer
 * sound at a random pitch. At maxAge it plays a final sound, drops a column of tinted particles
 * and discards itself. It refuses damage and reads or writes no extra data.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.TintedParticleEffect;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SoulAnchorVFXEntity extends class_1297 {
    /**
     * Length of the sequence in ticks. Once field_6012 reaches this value, progress is 1 and the
     * finale runs.
     */
    private int maxAge = 65;
    /**
     * Fraction from 0 to 1 of the sequence elapsed. It is set before the server-only check, so it
     * updates on both sides.
     */
    private float progress;

    /**
     * Block states chosen at random for each ground-particle puff.
     */
    private static final class_2680[] GROUND = new class_2680[] {
            class_2246.field_10540.method_9564(),
            class_2246.field_22423.method_9564(),
            class_2246.field_10153.method_9564()
    };

    public SoulAnchorVFXEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Example: at tick 13 progress is 13/65 = 0.2. From tick 65 on it stays at 1.
        progress = Math.min((float) field_6012 / (float) maxAge, 1F);

        if (method_73183() instanceof class_3218 world) {
            if (field_6012 == 1) {
                world.method_8396(null, method_24515(),
                        class_3417.field_28601, class_3419.field_15245,
                        1.2F, 0.75F);
            }

            // Only even ticks below maxAge emit effects, which halves the particle rate. The
            // nested sound fires only on multiples of 4.
            if (field_6012 < maxAge && field_6012 % 2 == 0) {
                    class_2680 state = GROUND[field_5974.method_43048(GROUND.length)];
                    world.method_65096(new class_2388(class_2398.field_11217, state),
                            method_31477() + 0.5, method_31478() + 1.02, method_31479() + 0.5,
                            8, 0.28, 0.02, 0.28, 0.06);

                    // Each burst picks one of the two dust colours with equal odds.
                    int color = field_5974.method_43056() ? 0x7247DE : 0x2E2E2E;
                    world.method_65096(new class_2390(color, 1.2F),
                            method_31477() + 0.5, method_31478() + 0.3, method_31479() + 0.5,
                            10, 0.2, 0.4, 0.2, 0.2);

                // The pitch ranges from 0.9 to 1.1, varied by a random float scaled by 0.2.
                if (field_6012 % 4 == 0) {
                    world.method_8396(null, method_24515(),
                            class_3417.field_28601, class_3419.field_15245,
                            0.45F, 0.9F + field_5974.method_43057() * 0.2F);
                }
            }

            if (field_6012 >= maxAge) {
                world.method_8396(null, method_24515(),
                        class_3417.field_23118, class_3419.field_15245,
                        1.0F, 1.15F);

                for (int i = 0; i < 30; i++) {
                    // Heights fall between 1 and 8 blocks above the entity's block, so the 30
                    // particles spread into a vertical column above it.
                    double y = method_31478() + 8 - field_5974.method_43058() * 7;
                    world.method_65096(
                            new TintedParticleEffect(class_2398.field_22247,
                                    0xFF4242,
                                    0xC70606),
                            method_31477() + 0.5, y, method_31479() + 0.5, 1, 0.08, -0.25, 0.08, 0.00
                    );
                }

                // Removal happens on the same tick as the finale, so the finale runs only once.
                method_31472();
            }
        }
    }

    /**
     * No tracked data is registered.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Always returns false, so damage never affects this entity.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    /**
     * maxAge and progress are not read back here.
     */
    @Override
    protected void method_5749(class_11368 view) {
    }

    /**
     * Nothing extra is written, so progress is not saved.
     */
    @Override
    protected void method_5652(class_11372 view) {
    }

    /**
     * Returns the value computed on the last tick rather than recomputing it.
     */
    public float getProgress() {
        return progress;
    }
}
