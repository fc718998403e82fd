/*
 * Changes what a creeper's explosion does when ally charm is involved. The explosion call gets a
 * different class_1937.class_7867 argument when the creeper itself is charmed, or when its target
 * is a charmed entity that is not a player. The method_7001 step is skipped entirely for a charmed
 * creeper.
 */
package com.bralator.bubbleup.mixin.effects.ally_charm;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public class NoDestroyBlocksAllyMixin {

    /**
     * Replaces only the class_7867 argument of the method_8437 call inside method_7006; position,
     * power and source pass through unchanged.
     */
    @ModifyArg(
            method = "method_7006()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3218;method_8437(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_1937$class_7867;)V"
            )
    )
    private class_1937.class_7867 bubbleup$modifySourceType(class_1937.class_7867 original) {
        class_1548 creeper = (class_1548)(Object)this;
        class_6880<class_1291> effect = class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM);

        if (creeper.method_6059(effect)) {
            return class_1937.class_7867.field_40888;
        }

        // Also spare blocks when the target is a charmed non-player entity
        class_1309 target = creeper.method_5968();
        // The type check leaves players out, so a charmed player as target keeps the original
        // value.
        if (target != null && target.method_5864() != class_1299.field_6097 && target.method_6059(effect)) {
            return class_1937.class_7867.field_40888;
        }

        return original;
    }

    /**
     * Cancelled at HEAD, so none of method_7001 runs. Only the creeper's own charm counts here,
     * unlike the target check above.
     */
    @Inject(method = "method_7001()V", at = @At("HEAD"), cancellable = true)
    private void cancelEffectCloud(CallbackInfo ci) {
        class_1548 creeper = (class_1548)(Object)this;
        class_6880<class_1291> effect = class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM);

        if (creeper.method_6059(effect)) {
            ci.cancel();
        }
    }
}
