/*
 * Two-stage damaging effect chosen by amplifier. At amplifier 0 it deals temporaryDamage every 40
 * ticks and rolls each tick a small chance to replace itself with an endless amplifier-1 instance,
 * tag the entity with PERM_TAG and play a sound; at any higher amplifier it deals permanentDamage
 * every 100 ticks. Both stages send damage and the burst of particles through
 * applyDamageAndEffects, and every 20 ticks a tinted drip is emitted. The per-tick update does
 * nothing when the world's method_8608 is true. Applying the effect plays a hit sound at a random
 * pitch.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModDamageTypes;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class IncrustationEffect extends class_1291 {

    /**
     * Tag added to the entity when the temporary stage turns permanent.
     */
    public static final String PERM_TAG = "incrustation_perm";

    protected float temporaryDamage = 1f;
    protected float permanentDamage = 1f;

    /**
     * Per-tick chance of turning permanent; at 0.0005 that averages one conversion every 2000
     * ticks spent at amplifier 0.
     */
    private float chancePermanent = 0.0005f;

    private static final int TEMPORARY_TIMER = 40;
    private static final int PERMANENT_TIMER = 100;

    public IncrustationEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        if (entity.method_73183().method_8608()) return false;

        // Age offset by method_5628 so entities of equal age hit the timers on different ticks;
        // e.g. age 35 with offset 5 gives 40, a multiple of the 40-tick timer.
        int age = entity.field_6012 + entity.method_5628();

        if (age % 20 == 0) {
            world.method_65096(
                    new TintedParticleEffect(
                            new class_2388(class_2398.field_11217, class_2246.field_10033.method_9564()),
                            0xFF1919,
                            0xffffff
                    ),
                    entity.method_23317(), entity.method_23320() - 0.1f, entity.method_23321(),
                    15,
                    0.05, -0.2, 0.05,
                    0.9
            );
        }

        if (amplifier == 0) {
            // TEMPORARY STAGE
            if (age % TEMPORARY_TIMER == 0) {
                // The temporary and permanent stages use separate damage types.
                class_1282 source = world.method_48963().method_48795(ModDamageTypes.INCRUSTATION_DAMAGE);
                applyDamageAndEffects(world, entity, source, temporaryDamage);
            }

            // Chance to become permanent
            if (world.field_9229.method_43057() < chancePermanent) {
                // The roll runs every tick, apart from the damage timer; the new instance has
                // duration -1 and amplifier 1, so later ticks take the permanent branch.
                class_6880<class_1291> effect = class_7923.field_41174.method_47983(ModEffects.INCRUSTATION);
                if (effect != null) {
                    entity.method_6092(
                            new class_1293(effect, -1, 1, false, false, true)
                    );
                    entity.method_5780(PERM_TAG);

                    world.method_43128(
                            null,
                            entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_26946,
                            class_3419.field_15248,
                            2f, 1.8f
                    );
                }
            }
        } else {
            // PERMANENT STAGE
            if (age % PERMANENT_TIMER == 0) {
                class_1282 source = world.method_48963().method_48795(ModDamageTypes.INCRUSTATION_PERMANENT_DAMAGE);
                applyDamageAndEffects(world, entity, source, permanentDamage);
            }
        }
        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Pitch is spread over [0.7, 1.3) using the entity's random source.
        float pitch = 0.7f + (entity.method_59922().method_43057() * 0.6f);

        entity.method_73183().method_43128(
                null,
                entity.method_23317(), entity.method_23318(), entity.method_23321(),
                ModSounds.HIT_INCRUSTATION,
                class_3419.field_15248,
                0.8f, pitch
        );
    }

    /**
     * Shared by both stages: deals amount from the given source, then bursts 10 tinted particles
     * 0.4 below the method_23320 height.
     */
    protected void applyDamageAndEffects(class_3218 world,
                                         class_1309 entity,
                                         class_1282 source,
                                         float amount) {
        entity.method_64397(world, source, amount);
        world.method_65096(
                new TintedParticleEffect(
                        new class_2388(class_2398.field_11217, class_2246.field_10058.method_9564()),
                        0xFF2424,
                        0xA3182B
                ),
                entity.method_23317(), entity.method_23320() - 0.4f, entity.method_23321(),
                10,
                0.1, -0.2, 0.1,
                0.3
        );
    }
}
