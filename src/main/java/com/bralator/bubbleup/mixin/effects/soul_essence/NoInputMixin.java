/*
 * Hooks the client's per-tick method and two input entry points to lock controls while
 * ClientSoulState reports soul form active. Each tick it drains pending presses from every key
 * binding except seven option bindings, and closes the open screen once unless that screen is a
 * class_433. method_1508 is cancelled, and method_73196 returns false. The soulEssenceClosed latch
 * resets when soul form ends or no player exists, so the next activation can close a screen again.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.mixin.accessors.KeyBindingAccessor;
import com.bralator.bubbleup.states.ClientSoulState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class NoInputMixin {

    /**
     * Once one screen has been closed in a soul episode, screens opened later in that episode stay
     * open.
     */
    @Unique
    private boolean soulEssenceClosed = false;

    // this runs every tick
    @Inject(method = "method_1574()V", at = @At("HEAD"))
    private void forceCloseWindows(CallbackInfo ci) {

        class_310 client = (class_310)(Object)this;
        if (client.field_1724 == null) {
            soulEssenceClosed = false;
            return;
        }
        // if soul essence is active
        if (ClientSoulState.isSoulActive()) {
            //consuming all inputs
            consumeAllExceptMovement(client);

            // close any GUI except the pause menu
            if(!soulEssenceClosed) {
                // When no screen, or only a class_433, is open, the latch stays false, so the
                // first other screen opened later is still closed.
                if(client.field_1755 != null && !(client.field_1755 instanceof class_433)) {
                    client.method_1507(null);
                    soulEssenceClosed = true;
                }
            }
            
        } else {
            soulEssenceClosed = false;
        }
    }

    // block gamemode switching
    @Inject(method = "method_73196()Z", at = @At("HEAD"), cancellable = true)
    private void blockSwitchGamemode(CallbackInfoReturnable<Boolean> cir) {
        if (ClientSoulState.isSoulActive()) {
            cir.setReturnValue(false);
        }
    }

    // block all inputs
    @Inject(method = "method_1508()V", at = @At("HEAD"), cancellable = true)
    private void blockAllInput(CallbackInfo ci) {
        if (ClientSoulState.isSoulActive()) {
            ci.cancel(); // handleInputEvents
        }
    }

    @Unique
    private void consumeAllExceptMovement(class_310 client) {
        // The seven exempt bindings are matched by identity against client.field_1690; for every
        // other binding, the loop below calls method_1436 until it reports false, draining the
        // queued presses.
        for (class_304 key : KeyBindingAccessor.getKeysById().values()) {
            if (key == client.field_1690.field_1894 ||
                key == client.field_1690.field_1881 ||
                key == client.field_1690.field_1913 ||
                key == client.field_1690.field_1849 ||
                key == client.field_1690.field_1903 ||
                key == client.field_1690.field_1832 ||
                key == client.field_1690.field_1867) {
                continue;
            }

            // consume any leftover presses
            while (key.method_1436()) {
                // Do absolutely nothing
            }
        }
    }
}
