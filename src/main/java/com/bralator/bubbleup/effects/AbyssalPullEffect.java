/*
 * Status effect that updates every tick and drags non-player entities downward, while players only
 * have their block pass-through flag set. Each tick it also plays sound and particles: a
 * block-debris burst every fourth tick while the entity is on the ground, otherwise a different
 * particle, unless the entity is in water on the ground. When its own instance reaches its last
 * tick, it also strips a companion effect from the entity.
 */
package com.bralator.bubbleup.effects;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_7260;

public class AbyssalPullEffect extends class_1291 {
    /**
     * Blocks sunk per tick. Because the update runs every tick, 0.20 moves an entity down 4 blocks
     * per second (20 ticks).
     */
    double sinkRate = 0.20;

    /**
     * Block states the debris particles are drawn from; one is picked at random for each burst.
     */
    class_2680[] states = new class_2680[] {
            class_2246.field_10566.method_9564(),
            class_2246.field_10340.method_9564(),
            class_2246.field_10255.method_9564(),
            class_2246.field_10445.method_9564()
    };


    public AbyssalPullEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true runs the update on every tick, whatever the duration or amplifier.
        return true;
    }


    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 player) {
            // Players are only flagged to pass through blocks; they are not moved here.
            player.field_5960 = true;
        }
        else if (!(entity instanceof class_7260)) {
            // Moves the entity directly by sinkRate each tick and also forces a fixed downward
            // velocity.
            entity.method_5814(entity.method_23317(), entity.method_23318() - sinkRate, entity.method_23321());

            class_243 velocity = entity.method_18798();
            entity.method_18800(velocity.field_1352, -0.1, velocity.field_1350);

            entity.field_5960 = false;
            // Marks the velocity as changed so the new value is sent out. The fall distance is
            // reset each tick so the sinking does not build up fall damage.
            entity.field_6037 = true;

            entity.field_6017 = 0.0;
        }

        // Uses age modulo 4 so the debris burst fires every fourth tick while the entity is
        // grounded; for example, this happens at ages 4, 8 and 12.
        if (entity.method_24828() && entity.field_6012 % 4 == 0) {
            world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_28601, class_3419.field_15245, 1.4f, 0.3f);

            class_2680 blockState = states[world.field_9229.method_43048(states.length)];
            world.method_65096(new class_2388(class_2398.field_11217, blockState), entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    15, 0.5, 1.5, 0.5, 0.4);
        }
        else if (!(entity.method_5799() && entity.method_24828())) {
            world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_21874, class_3419.field_15245, 1.4f, 0.3f);

            world.method_65096(class_2398.field_22247, entity.method_23317(), entity.method_23318() + 0.5, entity.method_23321(),
                    13, 0.5, 0.5, 0.5, 0.7);
        }


        if (entity.method_6059(class_1294.field_5905)) {
            // Removes the companion effect only when this effect's own instance has at most 1 tick
            // left. Iterating a copy keeps the removal from changing the collection being walked.
            List.copyOf(entity.method_6026()).forEach(statusEffectInstance -> {
                if (statusEffectInstance.method_5579().comp_349() == this && statusEffectInstance.method_5584() <= 1) {
                    entity.method_6016(class_1294.field_5905);
                }
            });
        }


        // Always returns true, so the effect is never ended early from here.
        return true;
    }
}
