/*
 * Draws a textured ornament above living entities whose render state is marked as an ally. The
 * constructor hook builds one CharmBlessModel per renderer. The state-update hook copies the
 * entity's ally flag onto its render state, and the render hook reads that flag and submits the
 * model. The ornament therefore depends on the update running before the render for the same state
 * object.
 */
package com.bralator.bubbleup.mixin.effects.ally_charm;

import com.bralator.bubbleup.interfaces.AllyState;
import com.bralator.bubbleup.model.CharmBlessModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_7833;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class EntityRendererMixin<T extends class_1309, S extends class_10042> {

    /**
     * Built once per renderer and shared by every entity that renderer draws.
     */
    @Unique
    private CharmBlessModel bubbleup$model;

    @Unique
    private static final class_2960 CHARM_ORNAMENT =
            class_2960.method_60655("bubble-up", "textures/feature_renderer/charm_bless.png");

    @Inject(
            method = "<init>(Lnet/minecraft/class_5617$class_5618;Lnet/minecraft/class_583;F)V",
            at = @At("TAIL")
    )
    private void initModel(class_5617.class_5618 ctx, class_583<?> model, float shadowRadius, CallbackInfo ci) {
        // Runs at the end of the constructor, after the renderer's own setup.
        this.bubbleup$model = new CharmBlessModel(ctx.method_32167(CharmBlessModel.MODEL_LAYER));
    }

    @Inject(
            method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V",
            at = @At("TAIL")
    )
    private void bubbleup$copyAllyState(T entity, S state, float tickDelta, CallbackInfo ci) {
        // Copies the flag only if both the entity and the state implement AllyState; otherwise the
        // state keeps whatever value it already held.
        if (entity instanceof AllyState entityAlly && state instanceof AllyState allyState) {
            allyState.bubbleup$setAlly(entityAlly.bubbleup$isAlly());
        }
    }

    @Inject(
            method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At("TAIL")
    )
    private void renderAllyOrnament(S state, class_4587 matrices, class_11659 queue, class_12075 camera, CallbackInfo ci) {
        if (!(state instanceof AllyState allyState) || !allyState.bubbleup$isAlly()) {
            return;
        }
        // Skips drawing if this renderer's model was never built.
        if (this.bubbleup$model == null) return;

        // Size and offset scale with the state. For example, field_53329 of 0.6 and field_53330 of
        // 1.8 give a scale of 0.21 and a separation of 0.36.
        float scale = (state.field_53329 * 0.35f);
        float separation = (state.field_53330 * 0.2f);

        // Spinning, bobbing ornament above the entity's head
        matrices.method_22903();
        // The push above isolates these transforms; the first two offsets lift the model by
        // field_53330 plus separation along the local y axis.
        matrices.method_46416(0.0f, state.field_53330, 0.0f);
        matrices.method_46416(0.0f, separation, 0.0f);
        // Spin grows with field_53328 and is wrapped below 360 degrees: 100 gives 600 % 360 = 240.
        float rotation = (state.field_53328 * 6.0f) % 360.0f;
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));
        // The cosine adds up to ±0.05 on top of a second separation offset, so the model sits
        // higher than field_53330 plus one separation.
        float upDown = (float)(separation + Math.cos(state.field_53328 * 0.3f) * 0.05f);
        matrices.method_46416(0.0f, upDown, 0.0f);
        // The flip is applied after the bob and before scaling, so it turns about the bobbing
        // point.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180f));
        matrices.method_22905(scale, scale, scale);
        // The light and colour arguments are constants, so the ornament looks the same whatever
        // the entity's surroundings.
        queue.method_73529(1).method_73490(
                this.bubbleup$model,
                state,
                matrices,
                class_1921.method_23580(CHARM_ORNAMENT),
                15728880,
                class_4608.field_21444,
                -0x468D,
                null, 0, null
        );

        // Pops the earlier push so these transforms do not carry into the rest of the entity's
        // rendering.
        matrices.method_22909();
    }
}
