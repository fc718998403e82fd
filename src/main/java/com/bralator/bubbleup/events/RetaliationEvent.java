/*
 * Watches damage on the server. When the source passes its first check and the attacker is living,
 * a target carrying incrustation has the hit handed to RetaliationHandler. The callback always
 * returns true, so it never cancels damage.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.util.RetaliationHandler;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class RetaliationEvent {

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // A source failing this check, or an attacker that isn't living, leaves the damage
            // unchanged with no retaliation.
            if (!source.method_60489()) return true;

            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1309)) return true;

            class_6880<class_1291> effect =
                    class_7923.field_41174.method_47983(ModEffects.INCRUSTATION);

            if (entity.method_6059(effect)) {
                scheduleRetaliation(entity, source, amount, effect);
            }

            return true;
        });
    }

    /**
     * The handler runs through the server executor rather than inside the damage check, and
     * entities in a client world are skipped.
     */
    private static void scheduleRetaliation(class_1309 target, class_1282 source, float amount, class_6880<class_1291> effect) {
        if (!target.method_73183().method_8608()) {
            class_3218 world = (class_3218) target.method_73183();
            world.method_8503().execute(() -> {
                RetaliationHandler.onEntityHurt(target, source, amount, effect);
            });
        }
    }
}
