/*
 * Freezes living entities that have the FROSTBITE effect. Jumping and the normal method_6091
 * movement are cancelled at their start, so the entity moves only through the explicit method_5784
 * calls here, which push it straight down at pullVelocity. After each method_6007 the entity also
 * stops swimming and sprinting. At the start of each method_5773, class_1308 mobs have their AI
 * switched off while the effect lasts and back on once it ends.
 */
package com.bralator.bubbleup.mixin.effects.frostbite;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class FreezeEntityMixin {

    @Unique
    private class_1309 self() { return (class_1309)(Object) this; }
    /**
     * Applied as the whole velocity each tick, so an airborne frozen entity drops up to 0.85
     * blocks per tick with no sideways drift.
     */
    @Unique
    private static final double pullVelocity = -0.85;
    /**
     * Records that this mixin turned the AI off, so method_5977(false) runs once after the effect
     * ends and never for a mob this code did not freeze.
     */
    @Unique
    private boolean bubbleup$aiFrozen = false;

    @Unique
    private boolean bubbleup$isFrostbitten() {
        return self().method_6059(class_7923.field_41174.method_47983(ModEffects.FROSTBITE));
    }

    
    /**
     * Disables jumping
     */
    @Inject(method = "method_6043()V", at = @At("HEAD"), cancellable = true)
    private void jumping(CallbackInfo ci) {
        if (bubbleup$isFrostbitten()) {
            ci.cancel();
        }
    }

    /**
     * Disables regular movement for everyone but spectators
     */
    @Inject(method = "method_6091(Lnet/minecraft/class_243;)V", at = @At("HEAD"), cancellable = true)
    private void forceSinkInWaterOrAir(class_243 movementInput, CallbackInfo ci) {
        if (bubbleup$isFrostbitten() && !self().method_7325()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_6007()V", at = @At("RETURN"))
    private void resetSwimming(CallbackInfo ci) {
        if (!bubbleup$isFrostbitten()) {
            return;
        }
        final var self = self();
        /* Stops swimming and sprinting */
        self.method_5796(false);
        self.method_5728(false);

        if (!self.method_24828()) {
            // Pull the entity straight down while airborne
            self.method_18800(0, pullVelocity, 0);
            // With method_6091 cancelled, this call is what moves the entity by the velocity just
            // set.
            self.method_5784(class_1313.field_6308, self.method_18798());
        }
    }

    /**
     * Mobs in the frozen state will have their AI disabled
     */
    @Inject(method="method_5773()V", at = @At("HEAD"))
    private void freezeAI(CallbackInfo ci) {
        final var self = self();

        if (self instanceof class_1308 mob) {
            if (bubbleup$isFrostbitten()) {
                /* Keeps livingEntity falling */
                self.method_18800(0, pullVelocity, 0);
                // Unlike resetSwimming, this pull is applied to mobs whether or not method_24828
                // reports ground.
                self.method_5784(class_1313.field_6308, self.method_18798());

                mob.method_5977(true);
                bubbleup$aiFrozen = true;
            } else if (bubbleup$aiFrozen) {
                mob.method_5977(false);
                bubbleup$aiFrozen = false;
            }
        }
    }
}
