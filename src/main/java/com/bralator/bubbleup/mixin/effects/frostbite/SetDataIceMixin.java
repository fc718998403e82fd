/*
 * Stores two synced booleans on every class_1309, a frozen flag and an ally flag, and exposes them
 * through the FrostState and AllyState methods. Both entries get a false default when the entity
 * builds its tracker. At the start of each method_5773 on the server, the frozen flag is set to
 * whether the entity has the FROSTBITE effect. Clients can then read that state through
 * bubbleup$isFrozen without checking effects. In this file the ally flag changes only through
 * bubbleup$setAlly.
 */
package com.bralator.bubbleup.mixin.effects.frostbite;

import com.bralator.bubbleup.interfaces.AllyState;
import com.bralator.bubbleup.interfaces.FrostState;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class SetDataIceMixin implements FrostState, AllyState {

    @Unique
    private static final class_2940<Boolean> BUBBLE_FROZEN =
        class_2945.method_12791(class_1309.class, class_2943.field_13323);

    @Unique
    private static final class_2940<Boolean> BUBBLE_CHARM =
            class_2945.method_12791(class_1309.class, class_2943.field_13323);
    
    // Syncs the tracked frozen flag from the Frostbite effect, on the server only
    @Inject(method = "method_5773()V", at = @At("HEAD"))
    private void bubbleup$syncFrostFromEffect(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;

        // Clients return here and rely on the value the server writes into the tracked entry.
        boolean isServer = !self.method_73183().method_8608();
        if (!isServer) {
            return;
        }

        if (isServer && self instanceof FrostState frost) {
            boolean shouldBeFrozen = self.method_6059(class_7923.field_41174.method_47983(ModEffects.FROSTBITE));
            // Writes only on a change, so an unchanged effect does not touch the tracker every
            // tick.
            if (frost.bubbleup$isFrozen() != shouldBeFrozen) {
                frost.bubbleup$setFrozen(shouldBeFrozen);
            }
        }
    }

    @Inject(method = "method_5693(Lnet/minecraft/class_2945$class_9222;)V", at = @At("TAIL"))
    private void bubbleup$initTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(BUBBLE_FROZEN, false);
        builder.method_56912(BUBBLE_CHARM, false);
    }

    @Override
    public boolean bubbleup$isAlly() {
        return getThis().method_5841().method_12789(BUBBLE_CHARM);
    }

    @Override
    public void bubbleup$setAlly(boolean ally) {
        class_1309 self = getThis();
        // Same compare-before-write rule as bubbleup$setFrozen.
        if (self.method_5841().method_12789(BUBBLE_CHARM) != ally) {
            self.method_5841().method_12778(BUBBLE_CHARM, ally);
        }
    }

    @Override
    public boolean bubbleup$isFrozen() {
        return getThis().method_5841().method_12789(BUBBLE_FROZEN);
    }

    @Override
    public void bubbleup$setFrozen(boolean frozen) {
        class_1309 self = getThis();
        if (self.method_5841().method_12789(BUBBLE_FROZEN) != frozen) {
            self.method_5841().method_12778(BUBBLE_FROZEN, frozen);
        }
    }

    @Unique
    private class_1309 getThis() {
        return (class_1309) (Object) this;
    }
}
