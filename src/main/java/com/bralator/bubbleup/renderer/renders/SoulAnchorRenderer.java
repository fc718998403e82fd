/*
 * Renders extras for a soul anchor block entity: a spinning head item above the block and a flat
 * red translucent quad near its floor. method_74331 runs first. It copies the profile, consumed
 * flag and position into the state, rebuilds the head item's render state, and stores the block
 * entity's world in an instance field. method_3569 later reads that field. It draws nothing when
 * method_65606 reports true for the head state, when no world is stored, or when the block at the
 * stored position is not a SoulAnchorBlock or is EMERGING. Once the anchor is consumed the head is
 * skipped, but the quad can still be drawn.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.blocks.SoulAnchorBlock;
import com.bralator.bubbleup.renderer.render_states.SoulAnchorRenderState;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class SoulAnchorRenderer implements class_827<SoulAnchorBlockEntity, SoulAnchorRenderState> {

    /**
     * Package-private and overwritten by every method_74331 call. With several anchors it holds
     * the world of whichever one was updated last.
     */
    class_1937 world;
    /**
     * Sprite id whose UV bounds are used to map the quad's corners.
     */
    private static final class_2960 WATER_STILL = class_2960.method_60655("minecraft", "block/water_still");

    /**
     * The context argument is not kept.
     */
    public SoulAnchorRenderer(class_5614.class_5615 context) {
    }

    @Override
    public SoulAnchorRenderState method_74335() {
        return new SoulAnchorRenderState();
    }

    @Override
    public void method_74331(SoulAnchorBlockEntity blockEntity, SoulAnchorRenderState state, float tickProgress, class_243 cameraPos, @Nullable class_11683.class_11792 crumblingOverlay) {
        class_11954.method_74399(blockEntity, state, crumblingOverlay);
        class_310 client = class_310.method_1551();

        // Data extraction
        state.profile = blockEntity.getProfile();
        state.consumed = blockEntity.getConsumed();

// 1. Create the head and assign the profile.
        class_1799 head = new class_1799(class_1802.field_8575);
        // With no profile, the head item gets no profile component.
        if (state.profile != null) {

            GameProfile profile = state.profile.method_73313();
            head.method_57379(class_9334.field_49617, class_9296.method_73307(profile));
        }

// 2. Update the head item render state.
        client.method_65386().method_65596(
                state.headState, head, class_811.field_4319,
                blockEntity.method_10997(), null, 0

        );

        // Save world and position
        this.world = blockEntity.method_10997();
        // method_3569 reads this position back to look up the current block state in the stored
        // world.
        state.pos = blockEntity.method_11016();
    }



    @Override
    public void method_3569(SoulAnchorRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // 1. Visibility guards
        if (state.headState.method_65606()) {
            // This early return skips the quad as well as the head.
            return;
        }
        if (world == null) {
            return;
        }

        class_2338 pos = state.pos;
        // Reads the live world rather than a value captured in method_74331, so any block change
        // since that call is seen here.
        class_2680 blockState = world.method_8320(pos);

        if (!(blockState.method_26204() instanceof SoulAnchorBlock)) {
            return;
        }

        // An anchor still in the EMERGING state draws neither the head nor the quad.
        if (blockState.method_11654(SoulAnchorBlock.STATE) == SoulAnchorBlock.AnchorState.EMERGING) {
            return;
        }

        // 2. PRIMARY MATRIX SCOPE
        matrices.method_22903();

        // The head is drawn only before the anchor is consumed. Its nested scope keeps the spin
        // and scale out of the quad's matrix.
        if (!state.consumed) {
            matrices.method_22903();

            // Places the head centered over the block at a height of 1.25, then shrinks it to 0.6.
            matrices.method_22904(0.5, 1.25, 0.5);
            matrices.method_22905(0.6F, 0.6F, 0.6F);

            // Wall-clock time in 50 ms steps, wrapping every 100 s. At 2.5 degrees per step the
            // head turns 50 degrees per second, one full turn every 7.2 s, and the angle restarts
            // when the time wraps.
            float tiempoTotal = (System.currentTimeMillis() % 100000L) / 50.0F;
            float velocidad = 2.5F;

            // The spin about field_40716 is applied before the fixed 25-degree tilt about
            // field_40714. The tilt therefore acts in the head's own frame, and the tilted head
            // spins as a whole.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(tiempoTotal * velocidad));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(25.0F));

            // Fixed light value, so the head's brightness ignores the surrounding light.
            state.headState.method_65604(
                    matrices,
                    queue,
                    0xF000F0,
                    class_4608.field_21444,
                    0
            );

            matrices.method_22909();
        }

        class_310 client = class_310.method_1551();
        // Casts the texture looked up under class_1059.field_5275; the check below only guards
        // against a null result.
        class_1059 atlas = (class_1059) client.method_1531().method_4619(class_1059.field_5275);

        if (atlas != null) {
            // Only the sprite's UV bounds are used. Each corner takes method_4594 or method_4577
            // on one axis and method_4593 or method_4575 on the other.
            class_1058 waterSprite = atlas.method_4608(WATER_STILL);

            // Writes straight into a buffer taken from the client with the method_23580 layer for
            // the atlas, not through the queue the head uses.
            class_4588 buffer = client.method_22940().method_23000().method_73477(
                    class_1921.method_23580(class_1059.field_5275)
            );

            // The quad sits 0.1 above the block's base and is inset 1/16 on each side, so it spans
            // 0.0625 to 0.9375 on x and z.
            float alturaSangre = 0.1F;
            float min = 0.0625F;
            float max = 0.9375F;

            // Vertex positions use the current matrix, so the quad lands in the block's local
            // space with no extra transform.
            Matrix4f positionMatrix = matrices.method_23760().method_23761();

            // Quad vertices
            buffer.method_22918(positionMatrix, min, alturaSangre, min)
                    .method_1336(200, 0, 0, 220)
                    .method_22913(waterSprite.method_4594(), waterSprite.method_4593())
                    .method_22922(class_4608.field_21444)
                    .method_60803(0xF000F0)
                    .method_22914(0.0F, 1.0F, 0.0F);

            // Every corner has color (200, 0, 0, 220), fixed light and an upward normal. The
            // corners go min-min, min-max, max-max, max-min, winding once around the square.
            buffer.method_22918(positionMatrix, min, alturaSangre, max)
                    .method_1336(200, 0, 0, 220)
                    .method_22913(waterSprite.method_4594(), waterSprite.method_4575())
                    .method_22922(class_4608.field_21444)
                    .method_60803(0xF000F0)
                    .method_22914(0.0F, 1.0F, 0.0F);

            buffer.method_22918(positionMatrix, max, alturaSangre, max)
                    .method_1336(200, 0, 0, 220)
                    .method_22913(waterSprite.method_4577(), waterSprite.method_4575())
                    .method_22922(class_4608.field_21444)
                    .method_60803(0xF000F0)
                    .method_22914(0.0F, 1.0F, 0.0F);

            buffer.method_22918(positionMatrix, max, alturaSangre, min)
                    .method_1336(200, 0, 0, 220)
                    .method_22913(waterSprite.method_4577(), waterSprite.method_4593())
                    .method_22922(class_4608.field_21444)
                    .method_60803(0xF000F0)
                    .method_22914(0.0F, 1.0F, 0.0F);
        }

        // Closes the primary scope. The early returns all exit before it opens, so the stack stays
        // balanced.
        matrices.method_22909();
    }


}
