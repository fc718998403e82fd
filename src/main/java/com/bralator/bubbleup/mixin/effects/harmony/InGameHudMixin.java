/*
 * Client-only HUD hook that, after method_1760 finishes drawing, overlays an 83x14 texture near
 * the bottom centre of the screen while the local player has the harmony effect. The player is
 * read from the client singleton each frame, and nothing is drawn when there is none.
 */
package com.bralator.bubbleup.mixin.effects.harmony;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * Built once in the bubble-up namespace and shared by every draw.
     */
    @Unique
    private static final class_2960 HARMONY_HEART = class_2960.method_60655("bubble-up", "textures/gui/hud/patita.png");

    /**
     * A TAIL injection draws after the method's own content, so the texture sits on top of it.
     */
    @Inject(method = "method_1760(Lnet/minecraft/class_332;)V", at = @At("TAIL"))
    private void bubbleup$renderHarmonyHeart(class_332 context, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) return;

        if (!player.method_6059(class_7923.field_41174.method_47983(ModEffects.HARMONY))) return;

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        // For a 427x240 scaled screen, x = 213 - 92 = 121 and y = 240 - 54 = 186.
        int x = (screenWidth / 2) - 92;
        int y = screenHeight - 54;

        // UV origin 0,0 with drawn size and texture size both 83x14 maps the whole image one to
        // one, with no cropping or tiling.
        context.method_25290(
            class_10799.field_56883,
                HARMONY_HEART,
                x, y,
                0.0F, 0.0F,
                83, 14,
                83, 14
                );
    }

}
