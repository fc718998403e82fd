/*
 * Draws the soap-bubble shield as a SoapBubble model turned toward the entity's direction, then
 * scaled and faded. method_62354 copies the direction, scale and fade from the entity into
 * SoapShieldRenderState. method_3936 rotates the model's +Z axis onto that direction and applies
 * the scale. It then combines the RGB of the shared ColorOverlayState.colorBubble with an alpha
 * computed from fade.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.entity.SoapBubbleShield;
import com.bralator.bubbleup.model.SoapBubble;
import com.bralator.bubbleup.renderer.render_states.SoapShieldRenderState;
import com.bralator.bubbleup.states.ColorOverlayState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class SoapShieldRenderer extends class_897<SoapBubbleShield, SoapShieldRenderState> {

    public static final class_2960 TEXTURE = class_2960.method_60655("bubble-up", "textures/misc/bubble_hit.png");

    /**
     * Built once in the constructor from SoapBubble's textured model data, rather than through the
     * context.
     */
    private final SoapBubble soap_bubble_model;

    public SoapShieldRenderer(class_5617.class_5618 context) {
        super(context);
        this.soap_bubble_model = new SoapBubble(SoapBubble.getTexturedModelData().method_32109());
    }

    @Override
    public SoapShieldRenderState method_55269() {
        return new SoapShieldRenderState();
    }

    @Override
    public void method_62354(SoapBubbleShield entity, SoapShieldRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        class_243 dir = entity.getDir();
        state.dirX = (float) dir.field_1352;
        state.dirY = (float) dir.field_1351;
        state.dirZ = (float) dir.field_1350;
        state.scale = entity.getScale();
        state.fade = entity.getFade();
    }

    @Override
    public void method_3936(SoapShieldRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // The superclass draw runs first, outside the local transform scope below.
        super.method_3936(state, matrices, queue, cameraState);

        matrices.method_22903();

        // Normalized so that rotationTo gets a unit target. The model's +Z axis is then turned
        // onto the stored direction.
        class_243 incoming = new class_243(state.dirX, state.dirY, state.dirZ).method_1029();
        Vector3f from = new Vector3f(0, 0, 1);
        Vector3f to = new Vector3f((float) incoming.field_1352, (float) incoming.field_1351, (float) incoming.field_1350);

        Quaternionf q = new Quaternionf().rotationTo(from, to);
        matrices.method_22907(q);

        // The scale is uniform and applied after the rotation, so the shell keeps its shape.
        matrices.method_22905(state.scale, state.scale, state.scale);

        // Only the RGB of this shared static color is used; its alpha byte is replaced below.
        int baseColor = ColorOverlayState.colorBubble;

        float fadeValue = state.fade;
        float alphaFactor;

        // Fully opaque while fade is below 0.2, then falls off quadratically. Example: fade 0.6
        // gives a ratio of 0.5, squared 0.25, an alpha factor of 0.75 and alpha 191. Fade 1.0
        // reaches 0.
        if (fadeValue < 0.2f) {
            alphaFactor = 1.0f;
        } else {
            float fadeRatio = (fadeValue - 0.2f) / 0.8f;
            fadeRatio = fadeRatio * fadeRatio;
            alphaFactor = 1.0f - fadeRatio;
        }

        int alpha = (int) (alphaFactor * 255.0f);
        // The clamp handles fade above 1, where the factor goes negative: fade 1.5 gives about
        // -1.64, which clamps to alpha 0.
        alpha = Math.max(0, Math.min(255, alpha));

        // Puts the computed alpha in the top byte and keeps the lower 24 bits of colorBubble.
        int finalColor = (alpha << 24) | (baseColor & 0x00FFFFFF);

        // Queued at order 1 with fixed light, using the layer that method_42600 builds from
        // TEXTURE.
        queue.method_73529(1).method_73490(
                soap_bubble_model,
                state,
                matrices,
                class_1921.method_42600(TEXTURE),
                15728880,
                class_4608.field_21444,
                finalColor,
                null,
                0,
                null
        );

        matrices.method_22909();
    }
}
