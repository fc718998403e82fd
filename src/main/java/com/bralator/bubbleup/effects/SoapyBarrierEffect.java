/*
 * Barrier effect whose amplifier follows its remaining duration. Every 10 ticks of remaining
 * duration it puffs SoapParticleEffect(1) with 2 particles at amplifier 0, or
 * SoapParticleEffect(2) with 3 otherwise. Every 20 ticks it works out the target amplifier, 1
 * while duration is at least 3500 and 0 below, and if that differs it swaps in a copy with the new
 * amplifier and plays a sound. The update reads its own live instance from the entity each tick,
 * so that instance must be present.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.particles.SoapParticleEffect;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class SoapyBarrierEffect extends class_1291 {

    public SoapyBarrierEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // The live instance's remaining duration, not an age counter, drives all timing below.
        class_1293 inst = entity.method_6112(class_7923.field_41174.method_47983(this));

        int duration = inst.method_5584();
        class_243 pos = entity.method_73189().method_1031(0, entity.method_17682()*0.6, 0);

        if (duration % 10 == 0) {
            if (amplifier == 0) {
                world.method_65096(new SoapParticleEffect(1), pos.field_1352, pos.field_1351, pos.field_1350, 2, 0.2, 0.2, 0.2, 0.3);
            }
            else {
                world.method_65096(new SoapParticleEffect(2), pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.2, 0.2, 0.2, 0.2);
            }
            if (duration % 20 == 0) {
                // E.g. a 4000-tick barrier keeps amplifier 1 through duration 3500, then drops to
                // 0 at the next check, 3480.
                int newAmplifier = (duration >= 3500) ? 1 : 0;

                if (newAmplifier != amplifier) {

                    // The copy keeps the effect type and the three flags and lowers the duration
                    // by one, so only the amplifier changes; the sound plays on any change.
                    entity.method_37222(new class_1293(
                            inst.method_5579(),
                            inst.method_5584() - 1,
                            newAmplifier,
                            inst.method_5591(),
                            inst.method_5581(),
                            inst.method_5592()
                    ), null);

                    // Play a sound to represent the "pop"
                    entity.method_73183().method_43128(
                            null,
                            entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            ModSounds.DOWNGRADE_EFFECT,
                            class_3419.field_15248,
                            1f, 1f
                    );
                }
            }
        }

        return true;
    }
}
