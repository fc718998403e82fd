/*
 * Adds a synced boolean fly flag to every class_1309 and uses it to block fall damage. The flag
 * entry is created once when the class loads and gets a false default whenever an entity builds
 * its tracker. Other code reads and writes it through the FlyState methods by casting an entity to
 * FlyState. While the flag is true, method_5747 returns false before its own body runs.
 */
package com.bralator.bubbleup.mixin.effects.flying_aura;

import com.bralator.bubbleup.interfaces.FlyState;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class AvoidFallDamageMixin implements FlyState {

    /**
     * Created during static initialization, so the entry exists before any entity adds its tracker
     * entries.
     */
    @Unique
    private static final class_2940<Boolean> BUBBLE_FLY =
            class_2945.method_12791(class_1309.class, class_2943.field_13323);

    @Inject(method = "method_5693(Lnet/minecraft/class_2945$class_9222;)V", at = @At("TAIL"))
    private void bubbleup$initFlyTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Without this default, the get and set calls below would have no entry to read or write.
        builder.method_56912(BUBBLE_FLY, false);
    }

    // No fall damage while the Flying Aura is on
    @Inject(method = "method_5747(DFLnet/minecraft/class_1282;)Z", at = @At("HEAD"), cancellable = true)
    private void bubbleup$avoidFallDamage(double fallDistance, float damagePerDistance, class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        if (bubbleup$isFly()) {
            cir.setReturnValue(false);
        }
    }

    @Override
    public boolean bubbleup$isFly() {
        return ((class_1309)(Object)this).method_5841().method_12789(BUBBLE_FLY);
    }

    @Override
    public void bubbleup$setFly(boolean fly) {
        ((class_1309)(Object)this).method_5841().method_12778(BUBBLE_FLY, fly);
    }
}
