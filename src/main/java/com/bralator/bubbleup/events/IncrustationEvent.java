/*
 * Lets a player clear the incrustation effect by using one specific vanilla item, either on a
 * living entity or in the air on themselves. Both callbacks share removeIncrustationEffect, which
 * reports success whenever the target has the effect, so the interaction is consumed on both
 * sides. Only the server removes the effect, plays the sound and particles, and charges
 * durability.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class IncrustationEvent {

    /**
     * Looked up once when the class loads and shared by every check.
     */
    private static final class_6880<class_1291> effect =
            class_7923.field_41174.method_47983(ModEffects.INCRUSTATION);

    public static void register() {
        // Event for entities
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            // Any other item, or a non-living entity, passes and leaves vanilla interaction in
            // place.
            if (stack.method_7909() == class_1802.field_8868 && entity instanceof class_1309 target) {
                if (removeIncrustationEffect(target, player, stack, hand, world)) {
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });

        // Event for right air click
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() == class_1802.field_8868) {
                if (removeIncrustationEffect(player, player, stack, hand, world)) {
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });
    }

    /**
     * Returns true whenever the target has the effect, even on the client, so both sides agree the
     * use succeeded. Durability cost is half the item's maximum, rounded down: an item with
     * maximum 238 loses 119, so two removals nearly use it up.
     */
    private static boolean removeIncrustationEffect(class_1309 target, class_1657 player, class_1799 stack, class_1268 hand, class_1937 world) {
        if (target.method_6059(effect)) {
            if (!world.method_8608()) {
                target.method_6016(effect);
                playRemovalEffects(target, player, world);
                int damageToAdd = stack.method_7936() / 2;
                stack.method_71012(damageToAdd, player, hand);
            }
            return true;
        }
        return false;
    }

    /**
     * The sound plays at the player. Using the item on yourself plays it louder and lower (volume
     * 1.2, pitch 0.3) than using it on another entity (1.0, 0.6). Fifteen particles appear at the
     * target's mid-height, spread 0.5 on each axis.
     */
    private static void playRemovalEffects(class_1309 target, class_1657 player, class_1937 world) {
        world.method_43128(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14975,
                class_3419.field_15248,
                target == player ? 1.2f : 1.0f,
                target == player ? 0.3f : 0.6f
        );

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(
                    class_2398.field_11205,
                    target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                    15, 0.5, 0.5, 0.5, 0.1
            );
        }
    }
}
