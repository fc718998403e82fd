/*
 * Gives status effects a removal callback at the start of class_1309's method_6129. For each
 * instance in the incoming collection whose effect implements OnEffectRemoved, it calls onRemoved
 * with the entity and that instance's method_5578() value. Effects without the interface are
 * skipped, and the original method always runs afterward because nothing is cancelled.
 */
package com.bralator.bubbleup.mixin.util;

import com.bralator.bubbleup.interfaces.OnEffectRemoved;

import java.util.Collection;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class DetectEffectRemoved {

    @Inject(method = "method_6129(Ljava/util/Collection;)V", at = @At("HEAD"))
    private void bubbleup$onStatusEffectRemoved(Collection<class_1293> effects, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        for (class_1293 instance : effects) {
            class_1291 effect = instance.method_5579().comp_349();
            if (effect instanceof OnEffectRemoved hook) {
                hook.onRemoved(self, instance.method_5578());
            }
        }
    }
}
