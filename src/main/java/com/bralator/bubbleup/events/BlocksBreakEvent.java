/*
 * Runs a love pickaxe's extra breaking when a player breaks a block with it on the server. The
 * player's look vector picks the dominant axis, which is passed with the broken position to the
 * pickaxe's specialSkills. ROOT_BREAK marks a player as mid-break, so any break event fired during
 * that extra breaking returns at once. The mark is removed after specialSkills returns.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.items.LovePickaxeItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BlocksBreakEvent {

    // Root block per player, so blocks broken by specialSkills don't trigger it again
    private static final Map<UUID, class_2338> ROOT_BREAK = new HashMap<>();

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {

                if (world.method_8608()) return;

                class_1799 stack = player.method_6047();
                class_1792 item = stack.method_7909();

            if (!(item instanceof LovePickaxeItem pickaxe)) return;

                UUID id = player.method_5667();

                // The first break records its position. While an entry exists, every further break
                // event for that player returns, whatever its position.
                if(!ROOT_BREAK.containsKey(id)) {

                    ROOT_BREAK.put(player.method_5667(), pos);

                }else {
                    if (!ROOT_BREAK.get(id).equals(pos)) return;
                    return;
                }

                class_243 look = player.method_5828(1.0F);

                // Compares absolute components to find the axis the player looks along most; e.g.
                // a look of (0.2, -0.9, 0.3) picks the vertical axis. On a tie between y and
                // another axis, the x-versus-z test decides.
                double ax = Math.abs(look.field_1352);
                double ay = Math.abs(look.field_1351);
                double az = Math.abs(look.field_1350);

                class_2350 face;

                if (ay > ax && ay > az) {
                    face = look.field_1351 > 0 ? class_2350.field_11036 : class_2350.field_11033;
                } else if (ax > az) {
                    face = look.field_1352 > 0 ? class_2350.field_11034 : class_2350.field_11039;
                } else {
                    face = look.field_1350 > 0 ? class_2350.field_11035 : class_2350.field_11043;
                }

                // Only the axis is passed, so looking up or down gives the same result.
                pickaxe.specialSkills((class_3218) world, (class_3222) player, pos, state, stack, face.method_10166());
                ROOT_BREAK.remove(id);

        });
    }
}
