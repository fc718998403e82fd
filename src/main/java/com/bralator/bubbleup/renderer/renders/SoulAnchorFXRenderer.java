/*
 * Draws the rising soul-anchor effect as the SOUL_ANCHOR block forced to its ACTIVE state.
 * method_62354 copies the entity's progress into the state. method_3936 offsets, scales and lifts
 * the block by that progress. It then picks new random horizontal jitter and a new random light
 * level on every call, so the block shakes and flickers from frame to frame.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.blocks.SoulAnchorBlock;
import com.bralator.bubbleup.entity.SoulAnchorVFXEntity;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.renderer.render_states.SoulAnchorFXRenderState;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_765;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class SoulAnchorFXRenderer extends class_897<SoulAnchorVFXEntity, SoulAnchorFXRenderState> {
    /**
     * One generator per renderer instance, shared by every effect entity it draws.
     */
    private final Random random = new Random();

    public SoulAnchorFXRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public SoulAnchorFXRenderState method_55269() {
        return new SoulAnchorFXRenderState();
    }

    @Override
    public void method_62354(SoulAnchorVFXEntity entity, SoulAnchorFXRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        state.progress = entity.getProgress();
    }

    @Override
    public void method_3936(SoulAnchorFXRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // The lift and the jitter are applied after the 0.9 scale, so the real lift is progress ×
        // 1.1 × 0.9. Progress 1 raises the block 0.99 blocks.
        matrices.method_22903();

        // 1. HEIGHT: 1.1 blocks per unit of progress
        float altura = state.progress * 1.1F;

        // 2. POSITION: shift by 0.05 on X and Z.
        matrices.method_22904(0.05, 0.0, 0.05);

        // 3. SCALE: 0.9
        matrices.method_22905(0.9F, 0.9F, 0.9F);

        // Vertical translation
        matrices.method_46416(0.0F, altura, 0.0F);

        // 4. SHAKE: (Random - 0.5) * Desired Amplitude
        float shakeX = (random.nextFloat() - 0.5F) * 0.04F;
        float shakeZ = (random.nextFloat() - 0.5F) * 0.04F;
        // Because the scale is already applied, the ±0.02 jitter range becomes ±0.018 in block
        // units.
        matrices.method_46416(shakeX, 0.0F, shakeZ);

        // Logic for luminosity
        int level = 2 + random.nextInt(5);
        // level is between 2 and 6 inclusive, since nextInt(5) returns 0 to 4. The same value is
        // passed as both arguments.
        int light = class_765.method_23687(level, level);

        // The block state is rebuilt on each call with STATE forced to ACTIVE, whatever state the
        // placed anchor is in.
        queue.method_73481(
                matrices,
                ModBlocks.SOUL_ANCHOR.method_9564().method_11657(SoulAnchorBlock.STATE, SoulAnchorBlock.AnchorState.ACTIVE),
                light,
                class_4608.field_21444,
                state.field_61821
        );

        matrices.method_22909();
    }
}
