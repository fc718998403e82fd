/*
 * Fire effect updated once per second that switches each affected entity between idle and burning
 * phases, and places a custom fire block at its feet while burning. The phase and the remaining
 * burn time are kept in two static weak maps keyed by entity, shared by every instance of this
 * effect. Water ends the effect, and applying it strips a frost effect and three vanilla effects.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class BurningFireEffect extends class_1291 {

    /**
     * State persists across updates for each entity and is never removed here; the weak keys only
     * release it once the entity is no longer referenced.
     */
    private static final Map<class_1309, Boolean> burningState = new WeakHashMap<>();
    private static final Map<class_1309, Integer> burningTimers = new WeakHashMap<>();
    private static final class_5819 RANDOM = class_5819.method_43047();

    public BurningFireEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        if (entity.method_5799() || entity.method_5869()) {
            world.method_43128(
                    null,
                    entity.method_23317(),
                    entity.method_23318(),
                    entity.method_23321(),
                    class_3417.field_15222,
                    class_3419.field_15248,
                    1.0f,
                    1.0f
            );
            // Returning false ends the effect, so touching or being under water puts out the fire
            // after the sound plays.
            return false;
        }

        class_2338 pos = entity.method_24515();

        boolean burning = burningState.getOrDefault(entity, false);
        int timer = burningTimers.getOrDefault(entity, 0);

        if (burning) {
            if (canReplace(world, pos)) {
                world.method_8501(pos, ModBlocks.BURNING_FIRE.method_9564());
            }
            // The timer counts in ticks and drops by 20 per update, matching the 20-tick spacing
            // between updates.
            timer -= 20;
            if (timer <= 0) {
                burning = false;
                timer = 0;
            }
        } else if (RANDOM.method_43057() < 0.20f) {
            burning = true;
            // Burn length is 20 to 80 ticks, since nextInt(61) gives 0 to 60. For example, 50
            // places fire on the start update and on three more, with the timer going 30, 10, then
            // below zero, which resets it to idle.
            timer = 20 + RANDOM.method_43048(61);
            if (canReplace(world, pos)) {
                world.method_8501(pos, ModBlocks.BURNING_FIRE.method_9564());
            }
        }

        burningState.put(entity, burning);
        burningTimers.put(entity, timer);

        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        entity.method_6016(class_7923.field_41174.method_47983(ModEffects.FROSTBITE));
        entity.method_6016(class_1294.field_5909);
        entity.method_6016(class_1294.field_5907);
        entity.method_6016(class_1294.field_5901);
    }

    private boolean canReplace(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Fire is placed only on replaceable blocks with an empty fluid state, so solid blocks and
        // blocks holding fluid are left alone.
        return state.method_45474() && state.method_26227().method_15769();
    }
}
