/*
 * On the client, while ClientSoulState reports soul form active, method_5728 is cancelled for
 * every entity of this class, so the sprint flag keeps its earlier value whatever argument is
 * passed.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.states.ClientSoulState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public class NoRunMixin {
    @Inject(method = "method_5728(Z)V", at = @At("HEAD"), cancellable = true)
    private void blockRun(boolean sprinting, CallbackInfo ci) {
        if (ClientSoulState.isSoulActive()) {
            ci.cancel(); // prevents sprinting
        }
        
    }
}
