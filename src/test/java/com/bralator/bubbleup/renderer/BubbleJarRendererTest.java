/*
 * Starts the Fabric client, bakes a BubbleJarRenderer from a model set holding only the bubble jar
 * layer, and renders one bubble jar stack twice into a recording class_11659 queue. With
 * BUBBLE_JAR_EMPTY false the render must submit five entries, the first tinted with the stack's
 * BUBBLE_JAR_NEXT_COLOR; with it true, it must submit only three.
 */
package com.bralator.bubbleup.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import com.bralator.bubbleup.model.BubbleJarModel;
import com.bralator.bubbleup.registry.ModDataComponents;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.renderer.renders.BubbleJarRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_10515;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_5599;
import net.minecraft.class_811;
import org.junit.jupiter.api.Test;

class BubbleJarRendererTest {

    @Test
    void bubbleJarDrawsItsLiquidInTheNextColourOnlyWhenFilled() {
        FabricLauncher.startClient();
        // The provider is whatever was registered for BubbleJarModel.MODEL_LAYER; if none was, get
        // returns null and createModelData throws.
        class_5599 models = new class_5599(Map.of(BubbleJarModel.MODEL_LAYER,
                EntityModelLayerRegistry.PROVIDERS.get(BubbleJarModel.MODEL_LAYER).createModelData()));
        BubbleJarRenderer jar = (BubbleJarRenderer) new BubbleJarRenderer.Unbaked().method_65698(new class_10515.class_11695(models));
        class_1799 stack = new class_1799(ModItems.BUBBLE_JAR);
        stack.method_57379(ModDataComponents.BUBBLE_JAR_EMPTY, false);
        stack.method_57379(ModDataComponents.BUBBLE_JAR_NEXT_COLOR, 0xFF22AA44);
        class_11659 queue = new class_11659();

        jar.method_65694(jar.method_65695(stack), class_811.field_4322, new class_4587(), queue, 0, 0, false, 0);
        assertEquals(5, queue.submitted.size());
        assertEquals(0xFF22AA44, queue.submitted.get(0).color());

        // Emptied so the count below covers only the second render.
        queue.submitted.clear();
        stack.method_57379(ModDataComponents.BUBBLE_JAR_EMPTY, true);
        jar.method_65694(jar.method_65695(stack), class_811.field_4317, new class_4587(), queue, 0, 0, false, 0);
        assertEquals(3, queue.submitted.size());
    }
}
