package com.bralator.bubbleup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import java.util.stream.StreamSupport;

import com.bralator.bubbleup.interfaces.FrostState;
import com.bralator.bubbleup.interfaces.PendingBubble;
import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModEntities;
import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BubbleUpLoadTest {

    private static long modEntries(class_2378<?> registry) {
        return StreamSupport.stream(registry.spliterator(), false)
                .filter(value -> registry_id(registry, value).method_12836().equals(BubbleUp.MOD_ID))
                .count();
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2960 registry_id(class_2378<T> registry, Object value) {
        return registry.method_10221((T) value);
    }

    private static boolean has(class_2378<?> registry, String path) {
        return registry.method_10223(class_2960.method_60655(BubbleUp.MOD_ID, path)).isPresent();
    }

    @Test
    void mainEntrypointRegistersTheModWithItsMixins() {
        FabricLauncher.start();

        assertEquals(11, modEntries(class_7923.field_41174));
        for (String item : new String[] {"bubble", "white_bubble", "black_bubble", "bubble_jar", "bubble_jar_diamond",
                "bubble_wand", "love_sword", "love_pickaxe", "star_bubble", "secret_bubble"}) {
            assertTrue(has(class_7923.field_41178, item), item);
        }
        assertTrue(modEntries(class_7923.field_41178) >= 29 + 16);
        assertTrue(has(class_7923.field_41177, "bubble_projectile"));
        assertTrue(has(class_7923.field_41177, "fat_cute_cat"));
        assertTrue(has(class_7923.field_41175, "soul_anchor"));
        assertTrue(has(class_7923.field_41175, "burning_fire"));
        assertTrue(has(class_7923.field_41181, "soul_anchor_be"));
        assertTrue(modEntries(class_7923.field_44687) == 1 && modEntries(class_7923.field_41187) == 1);
        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(SoulAnchorPayload.ID));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_S2C.get(PlayLocalSoundPayload.ID));
        assertNotNull(PayloadTypeRegistryImpl.PLAY_C2S.get(FlyingAuraPayload.ID));

        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        assertTrue(ModEntities.FAT_CUTE_CAT.method_5883(world, class_3730.field_16461) instanceof FrostState);
        assertTrue(new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Steve")) instanceof PendingBubble);
    }
}
