/*
 * Client-only setup that links three entity model layers to their models' getTexturedModelData
 * methods, then puts the burning fire block in a render layer.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.model.BubbleJarModel;
import com.bralator.bubbleup.model.CharmBlessModel;
import com.bralator.bubbleup.model.FatCuteCatModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_11515;

@Environment(EnvType.CLIENT)
public final class ModEntityModelLayers {
    public static void register() {
        //Register Custom Entity Models
        EntityModelLayerRegistry.registerModelLayer(FatCuteCatModel.LAYER, FatCuteCatModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(CharmBlessModel.MODEL_LAYER, CharmBlessModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(BubbleJarModel.MODEL_LAYER, BubbleJarModel::getTexturedModelData);

        //Register Fire Block Render
        BlockRenderLayerMap.putBlock(ModBlocks.BURNING_FIRE, class_11515.field_60925);
    }
}
