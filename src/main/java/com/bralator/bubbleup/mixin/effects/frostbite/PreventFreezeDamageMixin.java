/*
 * Makes living entities with the FROSTBITE effect ignore damage from sources matching
 * class_8111.field_42354. In that case method_64397 returns false at its start and its body is
 * skipped. Other sources, and entities without the effect, pass through unchanged.
 */
package com.bralator.bubbleup.mixin.effects.frostbite;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class PreventFreezeDamageMixin {
    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z", at = @At("HEAD"), cancellable = true)
    private void cancelFreezeDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;

        if (self.method_6059(class_7923.field_41174.method_47983(ModEffects.FROSTBITE))) {
            if (source.method_49708(class_8111.field_42354)) {
                cir.setReturnValue(false);
            }
        }
    }
}
