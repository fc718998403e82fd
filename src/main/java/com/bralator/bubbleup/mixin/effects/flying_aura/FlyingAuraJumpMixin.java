/*
 * Gives living entities that have the FLYING_AURA effect a mid-air jump and dash on the client,
 * checked at the start of each method_6007 call. Two tick counters gate these actions. cooldown
 * blocks any air action for 12 ticks after one fires, and dashCooldown blocks another dash for 60
 * ticks. Each action first sends a FlyingAuraPayload naming it, then changes the entity's velocity
 * locally.
 */
package com.bralator.bubbleup.mixin.effects.flying_aura;

import com.bralator.bubbleup.data.FlyingAuraAction;
import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class FlyingAuraJumpMixin {

    @Shadow public abstract @Nullable class_1309 method_72393();

    @Shadow protected boolean field_6282;
    @Unique private int cooldown = 0;
    private int dashCooldown = 0;
    @Unique private static final double DASH_FORCE = 1.7;

    @Inject(method = "method_6007()V", at = @At("HEAD"))
    private void onTickMovement(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        // Returning here also stops both counters from counting down, so they pick up where they
        // were if the effect returns.
        if (!self.method_6059(class_7923.field_41174.method_47983(ModEffects.FLYING_AURA)))
            return;

        if (cooldown > 0) cooldown--;
        if (dashCooldown > 0) dashCooldown--;

        // Fires only while field_6282 is set, method_24828 is false and the shared cooldown has
        // run out. With method_5715 true and the dash ready it dashes; otherwise it jumps.
        if (field_6282 && !self.method_24828() && cooldown <= 0) {
            class_243 vel = self.method_18798();

            if (self.method_5715() && dashCooldown <= 0) {
                ClientPlayNetworking.send(new FlyingAuraPayload(FlyingAuraAction.DASH));
                // horizontal dash in look direction, vertical velocity reset before the upward push
                class_243 look = self.method_5720();
                // Dropping Y before normalizing keeps the push horizontal. For example, a look of
                // (0.6, -0.5, 0.8) gives dashDir (0.6, 0, 0.8), which adds (1.02, 0.9, 1.36).
                class_243 dashDir = new class_243(look.field_1352, 0, look.field_1350).method_1029();
                self.method_18800(vel.field_1352,0,vel.field_1350);
                self.method_5762(dashDir.field_1352 * DASH_FORCE, 0.9, dashDir.field_1350 * DASH_FORCE);

                dashCooldown = 60;
            } else {
                ClientPlayNetworking.send(new FlyingAuraPayload(FlyingAuraAction.JUMP));
                // Horizontal speed only. For a velocity of (0.3, y, 0.4), speed is 0.5, newSpeed
                // is 0.8 and factor is 1.6, so the jump leaves velocity at (0.48, 0.8, 0.64). At a
                // speed of 2.9, the cap holds newSpeed at 3.0.
                double speed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

                // gentle acceleration
                double newSpeed = Math.min(speed + 0.3, 3.0);
                // no horizontal motion means no direction to accelerate in
                double factor = speed > 0.0 ? newSpeed / speed : 0.0;
                
                // Zeroing first makes the added vector the whole new velocity, discarding any fall
                // speed.
                self.method_18799(class_243.field_1353);
                self.method_5762(vel.field_1352 * factor, 0.8, vel.field_1350 * factor);
            }

            // Set after either branch, so a dash also blocks the next jump for 12 ticks.
            cooldown = 12;
        }
    }
}
