/*
 * Cancels method_16077 and method_23883 at their start for any living entity that is not a player
 * and has ally charm when the call happens. Players and uncharmed entities run both methods
 * normally.
 */
package com.bralator.bubbleup.mixin.effects.ally_charm;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class NoDropMixin {

    @Inject(method = "method_16077(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;Z)V", at = @At("HEAD"), cancellable = true)
    private void noDropItemMob(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 le = (class_1309)(Object)this;
        // The effect is checked when the method is called, so an effect that is gone by then no
        // longer blocks the method.
        if (!le.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM))) return;
        // Players run the method normally even when charmed.
        if (le instanceof class_1657) return;
        ci.cancel();
    }

    @Inject(method = "method_23883(Lnet/minecraft/class_3218;Lnet/minecraft/class_1297;)V", at = @At("HEAD"), cancellable = true)
    private void noDropXPMob(class_3218 world, class_1297 attacker, CallbackInfo ci) {
        class_1309 le = (class_1309)(Object)this;
        // Same two checks as above, applied to the second method.
        if (!le.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM))) return;
        if (le instanceof class_1657) return;
        ci.cancel();
    }
}
