package com.bralator.bubbleup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.mixin.accessors.SpecialModelTypesAccessor;
import com.bralator.bubbleup.model.BubbleJarModel;
import com.bralator.bubbleup.model.CharmBlessModel;
import com.bralator.bubbleup.model.FatCuteCatModel;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModBlockEntities;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.renderer.renders.BubbleJarRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_11515;
import net.minecraft.class_11939;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ClientLoadTest {

    @Test
    void clientEntrypointRegistersTheClientSide() {
        FabricLauncher.startClient();

        assertEquals(26, EntityRendererRegistry.FACTORIES.keySet().stream()
                .filter(type -> class_7923.field_41177.method_10221(type).method_12836().equals(BubbleUp.MOD_ID)).count());
        assertTrue(EntityRendererRegistry.FACTORIES.keySet().containsAll(List.of(ModEntities.FAT_CUTE_CAT, ModEntities.BUBBLE_SHIELD)));
        assertTrue(EntityModelLayerRegistry.PROVIDERS.keySet().containsAll(List.of(FatCuteCatModel.LAYER, CharmBlessModel.MODEL_LAYER,
                BubbleJarModel.MODEL_LAYER)));
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.BLOCKS.get(ModBlocks.BURNING_FIRE));
        assertNotNull(class_5616.create(ModBlockEntities.SOUL_ANCHOR_BE));
        for (class_2396<?> type : List.<class_2396<?>>of(ModParticles.HARMONY_PARTICLE, ModParticles.SOAPY_BUBBLE_PARTICLE, ModParticles.TINTED_BUBBLE_POP_PARTICLE,
                ModParticles.BUBBLE_POP_SOAP, ModParticles.TINTED_SLIME_PARTICLE, ModParticles.TINTED_SOUL, ModParticles.PANDEMIC_PARTICLE)) {
            assertTrue(new class_11939().method_74292().containsKey(class_7923.field_41180.method_10206(type)));
        }
        assertTrue(LocalConnection.CLIENT_RECEIVERS.keySet().containsAll(List.of(SoulAnchorPayload.ID, PlayLocalSoundPayload.ID)));
        assertEquals(BubbleJarRenderer.Unbaked.CODEC, SpecialModelTypesAccessor.getIdMapper().get(class_2960.method_60655(BubbleUp.MOD_ID, "bubble_jar")));
    }
}
