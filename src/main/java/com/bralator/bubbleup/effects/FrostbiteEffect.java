/*
 * Keeps an entity frozen: each tick it pins the frozen-tick counter at the value from method_5748
 * and emits particles, unless method_5809 holds, in which case it strips itself and three vanilla
 * effects. Applying it removes BURNING_FIRE, runs two entity resets and sets the counter to 300
 * through method_32317. A frozen flag is set through FrostState on apply and cleared in onRemoved,
 * both only outside the client world.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.interfaces.FrostState;
import com.bralator.bubbleup.interfaces.OnEffectRemoved;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class FrostbiteEffect extends class_1291 implements OnEffectRemoved {

    public FrostbiteEffect(class_4081 cat, int color) {
        super(cat, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // When method_5809 is true the effect removes itself together with three other effects.
        if (entity.method_5809()) {
            entity.method_6016(class_7923.field_41174.method_47983(ModEffects.FROSTBITE));
            entity.method_6016(class_1294.field_5909);
            entity.method_6016(class_1294.field_5907);
            entity.method_6016(class_1294.field_5901);
        }
        // Rewritten every tick, so the freeze cannot drain while the effect lasts.
        entity.method_5855(entity.method_5748());

        world.method_65096(class_2398.field_28013,
                entity.method_23317(), entity.method_23318()+1, entity.method_23321(), 1, 0.25, 0.25, 0.25, 0.1);
        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Frostbite and BURNING_FIRE are kept apart: applying this one removes the other first.
        entity.method_6016(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE));

        entity.method_5646();
        entity.method_33572(false);
        entity.method_32317(300);

        if (!entity.method_73183().method_8608() && entity instanceof FrostState state) {
            state.bubbleup$setFrozen(true);
        }
    }

    @Override
    public void onRemoved(class_1309 entity, int amplifier) {
        if (!entity.method_73183().method_8608() && entity instanceof FrostState state) {
            state.bubbleup$setFrozen(false);
        }
    }
}
