/*
 * Scales the value returned by class_1657's method_7351 when method_5715() is true and the item
 * from method_6047() is a LovePickaxeItem; in every other case the value passes through unchanged.
 */
package com.bralator.bubbleup.mixin.items;

import com.bralator.bubbleup.items.LovePickaxeItem;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1657.class)
public abstract class LovePickaxeSlowMixin {
    @ModifyReturnValue(method = "method_7351(Lnet/minecraft/class_2680;)F", at = @At("RETURN"))
    private float modifyMiningSpeed(float original) {
        class_1657 player = (class_1657)(Object)this;

        if (player.method_5715() && player.method_6047().method_7909() instanceof LovePickaxeItem) {
            // 0.3 * 0.5 is 0.15, so an original value of 8.0 becomes 1.2.
            return original * (float)(0.3 * 0.5); // slow mining while sneaking
        }
        return original;
    }
}
