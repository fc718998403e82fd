/*
 * Builds and registers the mod's creative item group while the class is being initialised, with a
 * translated title, a BUBBLE stack as its icon and a fixed order of entries. register is empty,
 * and calling it only forces that initialisation. The icon and entries lambdas read ModItems only
 * when they are called, not when this field is created.
 */
package com.bralator.bubbleup.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItemGroup {
    // Item Group
    public static final class_1761 BUBBLE_ITEM_GROUP = registerItemGroup("bubble_up_group",
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.bubble-up.bubble_up_group"))
                .method_47320(() -> new class_1799(ModItems.BUBBLE))
                .method_47317((displayContext, entries) -> {
                    entries.method_45421(ModItems.BUBBLE_WAND);
                    entries.method_45421(ModItems.BUBBLE_JAR);
                    entries.method_45421(ModItems.BUBBLE_JAR_AMETHYST);
                    entries.method_45421(ModItems.BUBBLE_JAR_GOLD);
                    entries.method_45421(ModItems.BUBBLE_JAR_EMERALD);
                    entries.method_45421(ModItems.BUBBLE_JAR_DIAMOND);
                    entries.method_45421(ModItems.BUBBLE);
                    // The colored bubbles appear in whatever order COLORED_BUBBLES.values()
                    // yields, between BUBBLE and BOUNCY_BUBBLE.
                    for (class_1792 bubble : ModItems.COLORED_BUBBLES.values()) {
                        entries.method_45421(bubble);
                    }
                    entries.method_45421(ModItems.BOUNCY_BUBBLE);
                    entries.method_45421(ModItems.SPIKE_BUBBLE);
                    entries.method_45421(ModItems.ICE_BUBBLE);
                    entries.method_45421(ModItems.FIRE_BUBBLE);
                    entries.method_45421(ModItems.FORTUNE_BUBBLE);
                    entries.method_45421(ModItems.MISFORTUNE_BUBBLE);
                    entries.method_45421(ModItems.GUM_BUBBLE);
                    entries.method_45421(ModItems.PANDEMIC_BUBBLE);
                    entries.method_45421(ModItems.MAGNET_BUBBLE);
                    entries.method_45421(ModItems.VOID_BUBBLE);
                    entries.method_45421(ModItems.FLY_BUBBLE);
                    entries.method_45421(ModItems.SOAPY_BUBBLE);
                    entries.method_45421(ModItems.GLASS_BUBBLE);
                    entries.method_45421(ModItems.ENDER_BUBBLE);
                    entries.method_45421(ModItems.MERCY_BUBBLE);
                    entries.method_45421(ModItems.PRISMA_BUBBLE);
                    entries.method_45421(ModItems.STAR_BUBBLE);
                    entries.method_45421(ModItems.SOUL_BUBBLE);
                })
            .method_47324()
    );

    /**
     * Registers custom item group for Bubble Up
     */
    private static class_1761 registerItemGroup(String itemid, class_1761 itemGroup) {
        // Returns the object that method_10230 registered, so BUBBLE_ITEM_GROUP holds the
        // registered group under bubble-up:bubble_up_group.
        return class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("bubble-up", itemid), itemGroup);
    }

    /**
     * Empty, since the group is registered by the field initialiser above; calling this only
     * forces the class to load.
     */
    public static void register() {
    }
}
