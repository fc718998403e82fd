/*
 * Turns a wand use while aiming at fluid into one bubble item. On the server it spawns particles
 * at the targeted fluid block, plays a sound, adds one point of wear and gives the player a
 * bubble. The wand is used up once its wear reaches the maximum. Whether the call reports success
 * depends only on the ray hit, so the client returns the same result without changing anything.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class BubbleWand extends class_1792 {
    public BubbleWand(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The ray stops at fluid source blocks, so aiming at water hits the fluid block instead of
        // passing through to the floor.
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1347);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // Only a fluid block counts; any other hit falls through to the result at the end.
            if (state.method_26204() instanceof class_2258) {

                // Every world change runs on the server only, which is also what makes the cast to
                // a server world valid.
                if (!world.method_8608()) {
                    class_3218 serverWorld = (class_3218) world;

                    // Spawns 12 particles centered on the block, spread only along y by 0.5, with
                    // speed 0.8.
                    serverWorld.method_65096(
                            class_2398.field_29644,
                            (double) pos.method_10263() + 0.5,
                            (double) pos.method_10264() + 0.5,
                            (double) pos.method_10260() + 0.5,
                            12,
                            0.0, 0.5, 0.0,
                            0.8
                    );
                    world.method_43128(
                            null,
                            user.method_23317(),
                            user.method_23318(),
                            user.method_23321(),
                            class_3417.field_43154,
                            class_3419.field_15248,
                            0.8F,
                            3.5F
                    );
                    // Raises wear by exactly one by writing the damage value directly.
                    stack.method_7974(stack.method_7919() + 1);

                    class_1799 newStack = new class_1799(ModItems.BUBBLE, 1);
                    // If the inventory has no room, the bubble is dropped into the world instead
                    // of being lost.
                    boolean added = user.method_31548().method_7394(newStack);
                    if (!added) {
                        user.method_7328(newStack, false);
                    }

                    // With a maximum of 64, damage goes from 63 to 64 on the 64th bubble, so that
                    // use shrinks the held stack by one and plays the break sound.
                    if (stack.method_7919() >= stack.method_7936()) {
                        user.method_5998(hand).method_7934(1);

                        world.method_60511(
                                null,
                                user.method_23317(),
                                user.method_23318(),
                                user.method_23321(),
                                class_3417.field_15075,
                                class_3419.field_15248,
                                0.8F,
                                1.2F
                        );
                    }
                }

                // Success is returned on both sides whenever fluid was targeted, even though only
                // the server acts.
                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }


}
