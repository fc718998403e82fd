/*
 * Registers two blocks under the bubble-up namespace and stores them in non-final static fields
 * that stay null until register runs. Each block gets a registry key built from the same id it is
 * registered under. The soul anchor's settings are built up call by call, while burning fire
 * copies its settings from class_2246.field_10036 and only adds its key.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.blocks.BurningFireBlock;
import com.bralator.bubbleup.blocks.SoulAnchorBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    // Blocks
    public static class_2248 SOUL_ANCHOR, BURNING_FIRE;

    public static void register(){
        // The key and the registration below both use the id soul_anchor, so a rename has to
        // change both strings.
        class_5321<class_2248> SOUL_ANCHOR_KEY = class_5321.method_29179(class_7924.field_41254,
                class_2960.method_60655("bubble-up", "soul_anchor"));
        SOUL_ANCHOR = class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("bubble-up", "soul_anchor"), new SoulAnchorBlock(class_4970.class_2251.method_9637().
                method_9629(7, 65).method_42327().method_22488().method_9631((state) -> 7).method_50012(class_3619.field_15972)
                .method_26235((state, world, pos, type) -> false).method_51369().method_29292().method_9626(class_2498.field_23265).method_63500(SOUL_ANCHOR_KEY)));


        class_5321<class_2248> BURNING_FIRE_KEY = class_5321.method_29179(class_7924.field_41254,
                class_2960.method_60655("bubble-up", "burning_fire"));
        // BurningFireBlock is built from copied settings, so any later change to the source
        // block's settings in that copy call carries over here.
        BURNING_FIRE = class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("bubble-up", "burning_fire"), new BurningFireBlock(class_4970.class_2251.method_9630(class_2246.field_10036).method_63500(BURNING_FIRE_KEY)));
    }
}
