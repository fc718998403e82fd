/*
 * Client-only setup that binds renderers to entity types. Twenty-two projectile types all reuse
 * the class_953 constructor, four entity types get their own renderer classes, and the soul anchor
 * block entity type gets SoulAnchorRenderer through class_5616. It reads ModEntities fields and
 * ModBlockEntities.SOUL_ANCHOR_BE. The second of these is a non-final static set only by
 * ModBlockEntities.register, so the registries must be filled before this method runs.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.renderer.renders.FatCuteCatRenderer;
import com.bralator.bubbleup.renderer.renders.FireFragmentRenderer;
import com.bralator.bubbleup.renderer.renders.SoapShieldRenderer;
import com.bralator.bubbleup.renderer.renders.SoulAnchorFXRenderer;
import com.bralator.bubbleup.renderer.renders.SoulAnchorRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5616;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public final class ModEntityRenderers {
    public static void register(){
        // Register Projectile Renders
        EntityRendererRegistry.register(ModEntities.BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.ICE_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.FIRE_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.PRISMA_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.MERCY_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.SOUL_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.GUM_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.SOAPY_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.PANDEMIC_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.SPIKE_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.MAGNET_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.GLASS_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.VOID_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.STAR_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.EXPLOSION_STAR_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.ENDER_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.FLY_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.FORTUNE_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.MISFORTUNE_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.BOUNCY_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.SECRET_BUBBLE_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.SPARK_LOVE_PROJECTILE, class_953::new);

        //Register Custom Entity Models Renders
        EntityRendererRegistry.register(ModEntities.BUBBLE_SHIELD, SoapShieldRenderer::new);
        // ModEntities.SOUL_ANCHOR is an entity type and gets SoulAnchorFXRenderer. The soul anchor
        // block entity gets a separate renderer, SoulAnchorRenderer, further below.
        EntityRendererRegistry.register(ModEntities.SOUL_ANCHOR, SoulAnchorFXRenderer::new);
        EntityRendererRegistry.register(ModEntities.FIRE_FRAGMENT, FireFragmentRenderer::new);
        EntityRendererRegistry.register(ModEntities.FAT_CUTE_CAT, FatCuteCatRenderer::new);

        // Register Block Entity Renderers
        class_5616.method_32144(ModBlockEntities.SOUL_ANCHOR_BE, SoulAnchorRenderer::new);
    }
}
