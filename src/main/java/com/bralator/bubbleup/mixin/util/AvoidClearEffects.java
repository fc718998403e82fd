/*
 * Takes over class_10133's method_62866. The new version removes each status effect the user has,
 * except those listed in PROTECTED_EFFECTS. When world.method_8608() is true the hook returns
 * early and the original method body runs as usual.
 */
package com.bralator.bubbleup.mixin.util;

import com.bralator.bubbleup.registry.ModEffects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_10133;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10133.class)
public class AvoidClearEffects {
    /**
     * Matching uses List.contains, so it compares by equals against the class_1291 unwrapped from
     * each entry; an effect added here survives the clear.
     */
    @Unique
    private static final List<class_1291> PROTECTED_EFFECTS = List.of(ModEffects.INCRUSTATION);

    @Inject(method = "method_62866(Lnet/minecraft/class_1937;Lnet/minecraft/class_1799;Lnet/minecraft/class_1309;)Z",
            at = @At("HEAD"),
            cancellable = true)
    private void preventProtectedEffectsRemoval(class_1937 world, class_1799 stack, class_1309 user, CallbackInfoReturnable<Boolean> cir) {
        if (world.method_8608()) return;

        cir.cancel(); // Cancel the default clearing entirely

        // Loops over a copy so that the method_6016 calls inside the loop cannot change the
        // collection being walked.
        Collection<class_1293> instances = new ArrayList<>(user.method_6026());
        for (class_1293 instance : instances) {
            class_6880<class_1291> entry = instance.method_5579();
            class_1291 effect = entry.comp_349();

            if (PROTECTED_EFFECTS.contains(effect)) continue;
            user.method_6016(entry);
        }
    }
}
