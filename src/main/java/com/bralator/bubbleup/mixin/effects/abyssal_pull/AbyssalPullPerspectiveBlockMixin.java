/*
 * Makes the perspective key's press check return false while the local player has abyssal pull and
 * method_5757 is true. This is the same condition AbyssalPullClientMixin uses to force first
 * person, so the key cannot switch the view away during that time.
 */
package com.bralator.bubbleup.mixin.effects.abyssal_pull;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public abstract class AbyssalPullPerspectiveBlockMixin {

    /**
     * Injected at RETURN, so the original method still runs and only its result is replaced.
     */
    @Inject(method = "method_1436()Z", at = @At("RETURN"), cancellable = true)
    private void abyssalPull_blockPerspective(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        // Only the perspective toggle key is blocked
        if ((Object)this != client.field_1690.field_1824) return;

        boolean hasEffect = client.field_1724.method_6059(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL));
        if (hasEffect && client.field_1724.method_5757()) {
            cir.setReturnValue(false);
        }
    }
}
