/*
 * Starts the mod through FabricLauncher.start and checks, in one test, what its main entrypoint
 * leaves behind. It checks counts of mod-namespaced entries in several registries, specific ids
 * that must exist, and three payload types by direction. It also checks that a spawned cat and a
 * joined player implement two of the mod's interfaces. Registry counts filter by BubbleUp.MOD_ID,
 * so entries from other namespaces never count.
 */
package com.bralator.bubbleup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.StreamSupport;

import com.bralator.bubbleup.interfaces.FrostState;
import com.bralator.bubbleup.interfaces.PendingBubble;
import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModEntities;

import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BubbleUpLoadTest {

    /**
     * Streams the registry sequentially and looks up each value's id, counting those whose
     * namespace equals BubbleUp.MOD_ID. This costs one lookup per entry in the whole registry.
     */
    private static <T> long modEntries(class_2378<T> registry) {
        return StreamSupport.stream(registry.spliterator(), false)
                .filter(value -> registry.method_10221(value).method_12836().equals(BubbleUp.MOD_ID))
                .count();
    }

    /**
     * True when the registry holds an entry at MOD_ID:path.
     */
    private static boolean has(class_2378<?> registry, String path) {
        return registry.method_10223(class_2960.method_60655(BubbleUp.MOD_ID, path)).isPresent();
    }

    @Test
    void mainEntrypointRegistersTheModWithItsMixins() {
        FabricLauncher.start();

        // Exactly eleven mod entries must exist in field_41174, so adding or removing one there
        // means changing this number.
        assertEquals(11, modEntries(class_7923.field_41174));
        for (String item : new String[] {"bubble", "white_bubble", "black_bubble", "bubble_jar", "bubble_jar_diamond",
                "bubble_wand", "love_sword", "love_pickaxe", "star_bubble", "secret_bubble"}) {
            // Passing the id as the message makes a failure report which of the ten ids is
            // missing.
            assertTrue(has(class_7923.field_41178, item), item);
        }
        // Written as 29 + 16, this is a lower bound of 45, so adding more entries does not fail
        // the test.
        assertTrue(modEntries(class_7923.field_41178) >= 29 + 16);
        assertTrue(has(class_7923.field_41177, "bubble_projectile"));
        assertTrue(has(class_7923.field_41177, "fat_cute_cat"));
        assertTrue(has(class_7923.field_41175, "soul_anchor"));
        assertTrue(has(class_7923.field_41175, "burning_fire"));
        assertTrue(has(class_7923.field_41181, "soul_anchor_be"));
        // Both registries must hold exactly one mod entry each. Joined with &&, a failure does not
        // say which one broke.
        assertTrue(modEntries(class_7923.field_44687) == 1 && modEntries(class_7923.field_41187) == 1);
        // Two payload ids must be registered in PLAY_S2C and one in PLAY_C2S.
        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(SoulAnchorPayload.ID));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(PlayLocalSoundPayload.ID));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_C2S.get(FlyingAuraPayload.ID));

        // TestGame calls FabricLauncher.start again. The instanceof checks pass only if the
        // spawned cat implements FrostState and the joined player implements PendingBubble.
        TestGame game = new TestGame();
        assertTrue(game.spawn(ModEntities.FAT_CUTE_CAT, 0, 0) instanceof FrostState);
        assertTrue(game.player(1, 1) instanceof PendingBubble);
    }
}
