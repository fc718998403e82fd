/*
 * Creates the one block entity type, which ties SoulAnchorBlockEntity's constructor to
 * ModBlocks.SOUL_ANCHOR. It is stored in a non-final static field that stays null until register
 * runs.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModBlockEntities {
    //Block Entities
    public static class_2591<SoulAnchorBlockEntity> SOUL_ANCHOR_BE;

    /**
     * ModBlocks.register must run before this method, or ModBlocks.SOUL_ANCHOR is still null when
     * it is handed to the builder.
     */
    public static void register(){
        //Register Block Entities instances
        SOUL_ANCHOR_BE = class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655("bubble-up", "soul_anchor_be"),
                FabricBlockEntityTypeBuilder.create(SoulAnchorBlockEntity::new,
                        ModBlocks.SOUL_ANCHOR)
                        .build());
    }
}
