/*
 * Draws each fire fragment entity as the default block state of class_2246.field_10036, shifted
 * -0.5 on x and z. The render state adds no fields, so method_62354 only defers to the superclass.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.entity.FireFragmentEntity;
import com.bralator.bubbleup.renderer.render_states.FireFragmentRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2246;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class FireFragmentRenderer extends class_897<FireFragmentEntity, FireFragmentRenderState> {

    public FireFragmentRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public FireFragmentRenderState method_55269() {
        return new FireFragmentRenderState();
    }

    @Override
    public void method_62354(FireFragmentEntity entity, FireFragmentRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
    }

    @Override
    public void method_3936(FireFragmentRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {

        matrices.method_22903();
        // The shift sits inside the method_22903/method_22909 pair, so it does not carry over to
        // later draws.
        matrices.method_22904(-0.5, 0.0, -0.5);

        // Uses a fixed light value instead of sampling the world, so the fragment looks the same
        // in dark and lit areas.
        queue.method_73481(
                matrices,
                class_2246.field_10036.method_9564(),
                15728880,
                class_4608.field_21444,
                state.field_61821
        );

        matrices.method_22909();
    }
}
