/*
 * Redirects the block slipperiness lookup inside method_61428 so that it returns a constant 1.0
 * while the entity has the soapy barrier effect, and the block's own value otherwise.
 */
package com.bralator.bubbleup.mixin.effects.soapy_barrier;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1309.class)
public abstract class LivingEntitySlipperyMixin {

    @Redirect(
            method = "method_61428(Lnet/minecraft/class_243;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2248;method_9499()F"
            )
    )
    private float bubbleup$forceSlipperiness(class_2248 block) {

        class_1309 self = (class_1309)(Object)this;

        if (self.method_6059(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER))) {
            return 1.0F;
        }

        // Without the effect, the block's normal value is kept.
        return block.method_9499();
    }
}
