/*
 * Status effect that, while active, sheds particles at the wearer's feet, keeps fall distance at
 * zero, and turns a detected jump into a big upward boost with a particle ring for entities where
 * method_31747 is false. Jump detection compares each tick's ground state with the one stored last
 * tick in the static LAST_ON_GROUND map, keyed by entity UUID. Applying the effect sets a fly flag
 * through FlyState and onRemoved clears it, both only outside the client world, so the two calls
 * bracket the flag.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.interfaces.FlyState;
import com.bralator.bubbleup.interfaces.OnEffectRemoved;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class FlyingAuraEffect extends class_1291 implements OnEffectRemoved {

    /**
     * Ground state from the previous tick per entity UUID; an entity missing from the map counts
     * as having been on ground, so its first airborne tick can already register as a jump.
     */
    private static final Map<UUID, Boolean> LAST_ON_GROUND = new WeakHashMap<>();

    public FlyingAuraEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // Just above the bottom of the bounding box (minY + 0.05), the height used for both
        // particle kinds below.
        double footY = entity.method_5829().field_1322 + 0.05;

        // About 85% of ticks emit 3 particles; horizontal velocity falls in [-0.15, 0.15) and
        // vertical in [0.01, 0.11).
        if (world.field_9229.method_43057() < 0.85f) {
            double vx = (world.field_9229.method_43058() - 0.5) * 0.3;
            double vy = world.field_9229.method_43058() * 0.1 + 0.01;
            double vz = (world.field_9229.method_43058() - 0.5) * 0.3;

            world.method_65096(class_2398.field_50249, entity.method_23317(), footY, entity.method_23321(),
                    3, vx, vy, vz, 0.5);
        }

        // Zeroed on every tick, so any fall that ends while the effect lasts starts from no
        // accumulated distance.
        entity.field_6017 = 0;

        UUID id = entity.method_5667();
        boolean wasOnGround = LAST_ON_GROUND.getOrDefault(id, true);
        boolean isOnGround = entity.method_24828();
        double yVel = entity.method_18798().field_1351;

        // A jump is on-ground last tick, airborne now, rising faster than 0.12; e.g. yVel 0.42
        // after leaving the ground counts, while stepping off a ledge (negative yVel) does not.
        // The map is written after the check so the next tick compares against this one.
        boolean justJumped = wasOnGround && !isOnGround && yVel > 0.12;
        LAST_ON_GROUND.put(id, isOnGround);

        if (justJumped && !entity.method_31747()) {
            entity.method_5762(0, 0.9, 0);
            entity.field_6037 = true;

            double x = entity.method_23317();
            double z = entity.method_23321();
            // Ring of 18 particles, one every 20 degrees at radius 0.8 around the entity, at foot
            // height.
            for (int i = 0; i < 360; i+=20) {
                double angle = Math.toRadians(i);
                double px = x + Math.cos(angle) * 0.8;
                double pz = z + Math.sin(angle) * 0.8;
                world.method_65096(class_2398.field_11204, px, footY, pz, 1, 0, 0.01, 0, 0.02);
            }
        }

        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Only when the world's method_8608 is false and the entity implements FlyState.
        if (!entity.method_73183().method_8608() && entity instanceof FlyState state) {
            state.bubbleup$setFly(true);
        }
    }

    @Override
    public void onRemoved(class_1309 entity, int amplifier) {
        if (!entity.method_73183().method_8608() && entity instanceof FlyState state) {
            state.bubbleup$setFly(false);
        }
    }
}
