/*
 * Starts the client entrypoint through FabricLauncher.startClient and checks three of its results:
 * how many mod entity types have renderer factories, the layer mapped to the burning fire block,
 * and the codec stored under the bubble_jar id.
 */
package com.bralator.bubbleup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bralator.bubbleup.mixin.accessors.SpecialModelTypesAccessor;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.renderer.renders.BubbleJarRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_11515;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ClientLoadTest {

    @Test
    void clientEntrypointRegistersTheClientSide() {
        FabricLauncher.startClient();

        // Only entity types in the mod's namespace are counted, and exactly 26 of them must have a
        // factory in EntityRendererRegistry.FACTORIES.
        assertEquals(26, EntityRendererRegistry.FACTORIES.keySet().stream()
                .filter(type -> class_7923.field_41177.method_10221(type).method_12836().equals(BubbleUp.MOD_ID)).count());
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.BLOCKS.get(ModBlocks.BURNING_FIRE));
        // SpecialModelTypesAccessor's id mapper must map bubble-up:bubble_jar to
        // BubbleJarRenderer.Unbaked.CODEC.
        assertEquals(BubbleJarRenderer.Unbaked.CODEC, SpecialModelTypesAccessor.getIdMapper().get(class_2960.method_60655(BubbleUp.MOD_ID, "bubble_jar")));
    }
}
