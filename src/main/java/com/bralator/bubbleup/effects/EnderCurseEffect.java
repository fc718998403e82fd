/*
 * Curse effect that teleports the affected entity to a random spot up to 30 blocks away on each
 * update, with sound and particles. The check runs every 5 ticks and then passes with 50% odds.
 * The target is either in the air above the current height or at a spot found by dropping down to
 * solid ground. A rare extra sound plays at most once per application, tracked per entity in a
 * weak map that the apply callback clears.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.particles.TintedParticleEffect;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class EnderCurseEffect extends class_1291 {
    /**
     * Per-entity flag for the rare sound. The weak keys release entries along with the entity, and
     * the flag is reset on each new application.
     */
    private final Map<class_1309, Boolean> soundAsActivated = new WeakHashMap<>();

    public EnderCurseEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int remainingDuration, int amplifier) {
        // A coin flip is made every 5 ticks of remaining duration, giving on average one update
        // per 10 ticks.
        return remainingDuration % 5 == 0 && Math.random() < 0.5;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        Random rand = new Random();
        double maxDistance = 30.0;

        // Offsets are uniform from -30 up to just under 30 blocks on each axis.
        double dx = (rand.nextDouble() * 2 - 1) * maxDistance;
        double dz = (rand.nextDouble() * 2 - 1) * maxDistance;

        // 30% of updates go to the air. Of the rest, half skip the drop and land at the current
        // height even if there is no ground below.
        boolean tpAir = rand.nextDouble() < 0.3;
        boolean tpUnsafeGround = rand.nextDouble() < 0.5;

        int targetY;

        if (tpAir) {
            // Air target is 1 to 8 blocks above the truncated current height, and it keeps the raw
            // horizontal offsets.
            targetY = (int) entity.method_23318() + 1 + rand.nextInt(8);
        } else {
            // The int casts truncate toward zero, so negative coordinates round up; for example,
            // an x of -3.7 gives block -3.
            class_2338 posBlock = new class_2338(
                    (int) (entity.method_23317() + dx),
                    (int) entity.method_23318(),
                    (int) (entity.method_23321() + dz)
            );

            // Drop down until standing on a solid block
            if (!tpUnsafeGround) {
                // Steps down while the block below is not solid, and stops at height 1 so the loop
                // ends over empty space.
                while (!world.method_8320(posBlock.method_10074()).method_26212(world, posBlock.method_10074()) && posBlock.method_10264() > 1) {
                    posBlock = posBlock.method_10074();
                }
            }

            targetY = posBlock.method_10264();
            // Offsets are recomputed from the block coordinates so that the +0.5 below centres the
            // entity on that block.
            dx = posBlock.method_10263() - entity.method_23317();
            dz = posBlock.method_10260() - entity.method_23321();
        }

        class_243 target = new class_243(
                entity.method_23317() + dx + 0.5,
                targetY,
                entity.method_23321() + dz + 0.5
        );

        // Velocity is zeroed before the teleport so the entity carries no momentum to the new
        // spot.
        entity.method_18799(class_243.field_1353);
        entity.method_5859(target.field_1352, target.field_1351, target.field_1350);
        entity.field_6037 = true;

        if (!world.method_8608()) {
            // 0.55% chance per update, and only if the sound has not yet played for this entity
            // during the current application.
            if (world.field_9229.method_43057() < 0.0055f && !soundAsActivated.getOrDefault(entity, false)) {
                world.method_43128(null, target.field_1352, target.field_1351, target.field_1350,
                        class_3417.field_14608, class_3419.field_15248, 1.4f, 0.4f);

                soundAsActivated.put(entity, true);
            }

            world.method_43128(null, target.field_1352, target.field_1351, target.field_1350,
                    class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);

            world.method_65096(
                    new TintedParticleEffect(class_2398.field_11207, 0x7F5EAD, 0x8638BA),
                    target.field_1352, target.field_1351, target.field_1350,
                    10, 0.2, 0.5, 0.2, 0.1
            );

            world.method_65096(class_2398.field_11214,
                    target.field_1352, target.field_1351, target.field_1350,
                    30, 0.3, 0.3, 0.3, 0.1);
        }

        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Re-arms the rare sound each time the curse is applied.
        soundAsActivated.remove(entity);
    }
}
