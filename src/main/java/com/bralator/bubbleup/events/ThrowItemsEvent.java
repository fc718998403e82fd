/*
 * Registers one UseItemCallback listener that turns two specific items into projectiles when
 * world.method_8608() is false. For class_1802.field_8814 it fires a class_1674 if the player is
 * sneaking and holds at least five, or a class_1677 if not sneaking. For class_1802.field_17515 it
 * fires a class_1687. Any other item gets class_1269.field_5811. Each shot goes through launch,
 * which places and spawns the entity, and then consume, which plays a sound, sets a cooldown and
 * shrinks the stack.
 */
package com.bralator.bubbleup.events;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ThrowItemsEvent {

    public static void register() {


        UseItemCallback.EVENT.register((player, world, hand) -> {

            // Returning field_5811 lets normal item use carry on. Only the side where method_8608
            // is false spawns anything.
            if (world.method_8608()){
                return class_1269.field_5811;
            }

            class_1799 stack = player.method_5998(hand);
            class_1792 item = stack.method_7909();

            class_243 direction = player.method_5828(1.0F);
            // For a look vector of (0, 0, 1), the velocity is (0, 0, 0.7) and the spawn point sits
            // 0.5 blocks ahead of player.method_33571().
            class_243 velocity = direction.method_1021(0.7F);

            class_243 spawnPos = player.method_33571().method_1019(direction.method_1021(0.5));

            if (item == class_1802.field_8814) {

                class_1676 projectile;

                // The five-item branch needs both conditions. Sneaking with fewer than five
                // launches nothing, yet the method still returns field_5812 below.
                if (player.method_5715() && stack.method_7947() >= 5) {

                    projectile = new class_1674(world, player, velocity, 2);
                    launch(world, projectile, spawnPos, velocity);

                    consume(player, stack, 5, 60,
                            class_3417.field_15231);

               } else if (!player.method_5715()) {

                    projectile = new class_1677(world, player, velocity);
                    launch(world, projectile, spawnPos, velocity);

                    consume(player, stack, 1, 10,
                            class_3417.field_14970);
               }

                return class_1269.field_5812;
            }


            if (item == class_1802.field_17515) {

                class_1687 projectile =
                        new class_1687(world, player,velocity);

                launch(world, projectile, spawnPos, velocity);
                consume(player, stack, 1, 30,
                        class_3417.field_14588);

                return class_1269.field_5812;
            }


            return class_1269.field_5811;
        });
    }
    /**
     * Position is set before velocity, and both are set before method_8649 adds the entity, so it
     * enters the world already placed and moving.
     */
    private static void launch(class_1937 world, class_1676 projectile,
                               class_243 pos, class_243 velocity) {

        projectile.method_33574(pos);
        projectile.method_18799(velocity);
        world.method_8649(projectile);
    }
    /**
     * The cooldown is in ticks. The five-item shot uses 60, a single throw uses 10 and the
     * class_1687 throw uses 30.
     */
    private static void consume(class_1657 player, class_1799 stack,
                                int amount, int cooldown,
                                class_3414 sound) {

        player.method_73183().method_43128(null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                sound, class_3419.field_15248, 1.0F, 1.0F);

        player.method_7357().method_62835(stack, cooldown);
        stack.method_7934(amount);
    }
}
