/*
 * While a client player exists and ClientSoulState reports soul form active, every call to
 * method_7248 is cancelled, and the shadowed field_7481 is pinned to 0.04 instead of the requested
 * value. Outside soul form the call runs unchanged, and the pinned value stays until something
 * sets it again.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.states.ClientSoulState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1656;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1656.class)
public class NoFlySpeedChange {

    @Shadow
    private float field_7481;

    @Inject(method = "method_7248(F)V", at = @At("HEAD"), cancellable = true)
    private void preventFlySpeedChange(float speed, CallbackInfo ci) {

        if (class_310.method_1551().field_1724 != null && ClientSoulState.isSoulActive()) {
            this.field_7481 = 0.04F;
            ci.cancel();
        }
    }
}
