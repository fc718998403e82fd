/*
 * Soul effect with two modes chosen by amplifier, whose setup and cleanup act only on players. At
 * amplifier 0, applying plays an ambient sound and calls SoulManager.enable, and removal bursts
 * particles, plays a sound and calls SoulManager.disable. At higher amplifiers, applying adds a
 * -10 modifier to the field_23716 attribute under a fixed id, and removal plays a tinted burst and
 * a sound and takes the modifier off. Removal branches on the amplifier it receives, so cleanup
 * matches setup only when it gets the amplifier used at application. Each tick, any entity with
 * the effect emits foot particles, tinted grey at higher amplifiers.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.interfaces.OnEffectRemoved;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModSounds;
import com.bralator.bubbleup.util.SoulManager;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class SoulEssenceEffect extends class_1291 implements OnEffectRemoved {

    /**
     * One fixed id lets apply detect an existing modifier and removal find it, so apply never
     * attaches a second copy.
     */
    private static final class_2960 SOUL_HEALTH_MODIFIER = class_2960.method_60655("bubble-up", "soul_health");

    public SoulEssenceEffect (class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        class_2394 particles = class_2398.field_22247;
        // Non-zero amplifiers use the same base particle tinted grey (0x8C8C8C).
        if (amplifier != 0) {
            particles = new TintedParticleEffect(class_2398.field_22247, 0x8C8C8C, -1);
        }

        // About 85% of ticks emit 2 particles just above the bottom of the bounding box.
        if (world.field_9229.method_43057()<0.85f){
            world.method_65096(particles, entity.method_23317(), entity.method_5829().field_1322 + 0.02, entity.method_23321(), 2, 0.2, 0.3, 0.2, 0.1);
        }

        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        if(entity instanceof class_3222 player) {

            // Setup runs only when method_5805 holds and method_7325 does not; otherwise only the
            // per-tick particles happen.
            if (player.method_5805() && !player.method_7325()) {
                if (amplifier == 0) {
                    entity.method_73183().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), ModSounds.SOUL_AMBIENT, class_3419.field_15245, 0.6f, 1.5f);
                    SoulManager.enable(player);
                } else {
                    class_1324 health = player.method_5996(class_5134.field_23716);
                    // Reapplying while the modifier is attached exits here instead of adding it
                    // again.
                    if (health.method_6196(SOUL_HEALTH_MODIFIER)) {
                        return;
                    }
                    // A flat -10.0 under operation field_6328; e.g. an attribute value of 20
                    // becomes 10.
                    health.method_26837(new class_1322(
                            SOUL_HEALTH_MODIFIER,
                            -10.0,
                            class_1322.class_1323.field_6328
                    ));
                }
            }
        }
    }

    @Override
    public void onRemoved(class_1309 entity, int amplifier) {
        // Cleanup runs only for players; the world comes from the player itself.
        if (entity instanceof class_3222 player) {
            class_3218 world = player.method_51469();

            if (amplifier == 0) {
                world.method_65096(class_2398.field_11203,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), 15, 0.2, 0.5, 0.2, 0.4);

                world.method_43128(
                        null,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14958,
                        class_3419.field_15245,
                        0.6f, 0.5f
                );

                // Pairs with SoulManager.enable in method_52520.
                SoulManager.disable(player);
            } else {
                world.method_65096(
                        new TintedParticleEffect(class_2398.field_22248, 0xFF2E4D, 0xC20000),
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        25, 0.1, 0.3, 0.1, 1.5
                );

                world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_54530, class_3419.field_15245, 0.9f, 2f);

                class_1324 health = player.method_5996(class_5134.field_23716);
                // Guarded so removal also works when no modifier was added, as when apply returned
                // early or was skipped.
                if (health.method_6196(SOUL_HEALTH_MODIFIER)){
                    health.method_6200(SOUL_HEALTH_MODIFIER);
                }
            }
        }
    }
}
