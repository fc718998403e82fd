/*
 * While ClientSoulState reports soul form active, the class_365 methods method_1977 (slot
 * selection) and method_71054 (rendering) are cancelled at their start, so the menu neither reacts
 * to slots nor draws. The state is checked on every call, so normal behaviour returns as soon as
 * soul form ends.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.states.ClientSoulState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_365;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_365.class)
public class NoMenuSpectator {

    // Prevent selecting spectator menu slots when Soul Essence is active
    @Inject(method = "method_1977(I)V", at = @At("HEAD"), cancellable = true)
    private void preventSpectatorMenu(int slot, CallbackInfo ci) {
        if (ClientSoulState.isSoulActive()) {
            ci.cancel();
        }
    }

    // Prevent spectator menu from rendering when Soul Essence is active
    @Inject(method = "method_71054(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
    private void preventRenderSpectatorMenu(class_332 context, CallbackInfo ci) {
        if (ClientSoulState.isSoulActive()) {
            ci.cancel();
        }
    }
}
