/*
 * Draws a block model enlarged around a player model while the player's render state reports being
 * frozen. The render state must implement FrostState, and its frozen flag is read on every call,
 * so the block appears and disappears with that flag. Transforms are applied on a pushed matrix so
 * they never leak into later feature renderers.
 */
package com.bralator.bubbleup.renderer.feature_renderers;

import com.bralator.bubbleup.interfaces.FrostState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class IcePlayerFeatureRenderer extends class_3887<class_10055, class_591> {

    public IcePlayerFeatureRenderer(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(
            class_4587 matrices,
            class_11659 queue,
            int light,
            class_10055 state,
            float limbAngle,
            float limbDistance
    ) {
        // States that are not FrostState, or are not frozen, draw nothing and leave the matrix
        // stack unchanged.
        if (!(state instanceof FrostState frost) || !frost.bubbleup$isFrozen()) {
            return;
        }

        // The push here must be matched by the pop at the end. The translate comes after the
        // scale, so it is in scaled units. On X and Z, -0.5 × 1.2 = -0.6 centres the 1.2-wide
        // block. On Y, -0.28 × 2.2 ≈ -0.62 lowers it.
        matrices.method_22903();

        // Align ice block with player body
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-state.field_53446));

        // HORIZONTAL (X, Z)
        // HEIGHT (Y)
        matrices.method_22905(1.2F, 2.2f, 1.2F);

        // Center block
        matrices.method_46416(-0.5F, -0.28f, -0.5F);

        // Vertices go into the client's shared buffer source. 15728880 is the packed light with
        // both block and sky light at 15, so the block ignores the actual light at the player.
        class_4597 vertexConsumers =
                class_310.method_1551()
                        .method_22940()
                        .method_23000();

        // Render ice at full brightness
        class_310.method_1551()
                .method_1541()
                .method_3353(
                        class_2246.field_10295.method_9564(),
                        matrices,
                        vertexConsumers,
                        15728880,
                        class_4608.field_21444
                );

        // Restores the stack pushed above.
        matrices.method_22909();
    }
}
