/*
 * Appends one extra pool of bubble items to every built-in vanilla chest loot table. The pool
 * rolls once. It holds a weighted empty entry plus one entry per registered BubbleItem whose
 * rarity can spawn, with weight and stack size taken from the two rarity switches.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.data.BubbleRarity;
import com.bralator.bubbleup.items.BubbleItem;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_73;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public final class ModifyLootTableEvent {

    public static void register() {

        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            var id = key.method_29177();

            // SOLO tablas vanilla
            if (!source.isBuiltin()) return;
            if (!id.method_12836().equals("minecraft")) return;
            // The namespace and 'chests/' prefix together limit this to vanilla container tables,
            // e.g. chests/simple_dungeon.
            if (!id.method_12832().startsWith("chests/")) return;

            // A single constant roll means each chest gets at most one bubble stack from this
            // pool. With one COMMON and one RARE bubble registered, the total weight is
            // 600+80+20=700, so the common bubble appears in 80/700, about 11%, of chests.
            class_55.class_56 pool = class_55.method_347()
                    .method_352(class_44.method_32448(1));

            // heavy empty entry: most rolls give no bubble
            pool.method_351(class_73.method_401().method_437(600));

            // recorremos todos los items y filtramos
            for (class_1792 item : class_7923.field_41178) {
                // Only BubbleItem instances are considered, and the registry is read again each
                // time a table is modified.
                if (!(item instanceof BubbleItem bubbleItem)) {
                    continue;
                }

                BubbleRarity rarity = bubbleItem.getRarity();

                // excluir no spawnables
                if (rarity == null ||
                        rarity == BubbleRarity.ALPHA ||
                        rarity == BubbleRarity.MYTHICAL) {
                    continue;
                }

                pool.method_351(
                        class_77.method_411(item)
                                .method_437(getLootWeight(rarity))
                                .method_438(class_141.method_621(getCountProvider(rarity))
                                )
                );

            }

            tableBuilder.pool(pool.method_355());
        });
    }

    /**
     * Gives the stack size, drawn uniformly between the bounds, e.g. 5 to 32 for COMMON. ALPHA
     * throws, so callers must filter it out first, as the loop does.
     */
    private static class_5662 getCountProvider(BubbleRarity rarity) {
        return switch (rarity) {
            case COMMON -> class_5662.method_32462(5, 32);
            case UNCOMMON -> class_5662.method_32462(1, 16);
            case RARE -> class_5662.method_32462(1, 4);
            case EPIC, LEGENDARY, MYTHICAL -> class_5662.method_32462(1, 2);
            case ALPHA -> throw new IllegalStateException("ALPHA rarity is not intended to appear in loot tables.");
        };
    }

    /**
     * Gives each entry's weight relative to the 600 of the empty entry, so commoner rarities
     * appear far more often. ALPHA throws here too.
     */
    private static int getLootWeight(BubbleRarity rarity) {
        return switch (rarity) {
            case COMMON     -> 80;
            case UNCOMMON -> 50;
            case RARE -> 20;
            case EPIC -> 8;
            case LEGENDARY -> 3;
            case MYTHICAL -> 1;
            case ALPHA ->
                    throw new IllegalStateException("ALPHA rarity is not intended to appear in loot tables.");
        };
    }
}
