/*
 * A short-lived fire that burns out by itself after five scheduled ticks. While it lasts it may
 * light ordinary fire next to it, and it gives living entities that touch it a three-second status
 * effect. On the client it shows soap and vanilla particles and sometimes plays a sound. Its age
 * is counted per position in a single map on the block instance, so every placed copy shares that
 * map.
 */
package com.bralator.bubbleup.blocks;

import com.bralator.bubbleup.particles.SoapParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_10774;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2358;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4770;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class BurningFireBlock extends class_2358 {
    /**
     * Holds the age of each position, which grows by 20 per scheduled tick. The entry is removed
     * when the fire burns out.
     */
    private final Map<class_2338, Integer> life = new HashMap<>();
    private static final int MAX_LIFE = 100;

    public BurningFireBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean bl) {
        super.method_9548(state, world, pos, entity, handler, bl);
        // On each contact, living entities get the burning fire effect for 60 ticks at amplifier
        // 0, with particles and icon shown.
        if (entity instanceof class_1309) {
            ((class_1309) entity).method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE), 3 * 20, 0, false, true, true));
        }

    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // merge stores 20 on the first tick and then adds 20 each time, giving 20, 40, 60, 80,
        // 100. The fifth tick reaches MAX_LIFE and removes the fire.
        int age = life.merge(pos, 20, Integer::sum);
        if (age >= MAX_LIFE) {
            life.remove(pos);
            world.method_8650(pos, false);
            return;
        }

        // There is a 60% chance per tick to pick one random horizontal neighbour. Ordinary fire
        // goes there only if that spot is air and fire could stand on it.
        if (random.method_43057() < 0.6f) {
            class_2350 dir = class_2350.class_2353.field_11062.method_10183(random);
            class_2338 adjacentPos = pos.method_10093(dir);

            if (world.method_8320(adjacentPos).method_26215() && class_4770.method_30032(world, adjacentPos, class_2350.field_11036)) {
                world.method_8501(adjacentPos, class_2246.field_10036.method_9564());
            }
        }
        // Reschedules itself every 20 ticks, and this chain drives both the aging and the
        // spreading.
        world.method_64310(pos, this, 20);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(24) == 0) {
            // About one call in 24 plays a sound at the block's centre, with volume from 1.0 to
            // 2.0 and pitch from 0.3 to 1.0.
            world.method_8486((double)pos.method_10263() + 0.5, (double)pos.method_10264() + 0.5, (double)pos.method_10260() + 0.5, class_3417.field_14993, class_3419.field_15245, 1.0F + random.method_43057(), random.method_43057() * 0.7F + 0.3F, false);
        }

        for (int i = 0; i < 3; i++) {
            double x = pos.method_10263() + random.method_43058();
            // Particles spread across the whole footprint but only the upper half, y + 0.5 to y +
            // 1.0, and drift upward.
            double y = pos.method_10264() + random.method_43058() * 0.5 + 0.5;
            double z = pos.method_10260() + random.method_43058();
            world.method_8406(new SoapParticleEffect(3), x, y, z, 0.0, 0.02, 0.0);
            world.method_8406(class_2398.field_11251, x, y, z, 0.0, 0.02, 0.0);
        }
    }
}
