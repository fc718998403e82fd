/*
 * When the harmony effect is active, this injection stops an entity's damage method just before it
 * calls method_6078 with the damage source. It then sets health to 2.0, grants four timed status
 * effects, plays a sound with a particle burst, removes harmony and cancels the rest of the
 * method. Because harmony is removed each time this runs, one application of the effect prevents
 * that call only once.
 */
package com.bralator.bubbleup.mixin.effects.harmony;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class ApplyImmortalityMixin {

    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6078(Lnet/minecraft/class_1282;)V"), cancellable = true)
    private void setImmortality(class_3218 world, class_1282 source, float amount,
            CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Returning here lets the original call go ahead untouched, so the save below is applied
        // by only one side, the server, as the trailing comment states.
        if (self.method_73183().method_8608())
            return; // run only on server

        // Without harmony the intercepted call proceeds normally.
        if (!self.method_6059(class_7923.field_41174.method_47983(ModEffects.HARMONY)))
            return;

        //Setting health to one heart
        self.method_6033(2.0F);

        //Applying all effects at once
        self.method_6092(new class_1293(class_1294.field_5924, 20, 4)); // 1 s
        // Durations are in ticks at 20 per second, so 200 ticks is the 10 s noted, and amplifier 4
        // is the fifth level.
        self.method_6092(new class_1293(class_1294.field_5907, 200, 4)); // 10 s
        self.method_6092(new class_1293(class_1294.field_5918, 600, 0)); // 30 s
        self.method_6092(new class_1293(class_1294.field_38092, 80, 0)); // 4 s

        //Visual aspect
        world.method_8396(null, self.method_24515() , ModSounds.IMMORTALITY, class_3419.field_15248, 1.0F, 0.8F);

        // Three bursts of five particles each, raised 0.3 per step, so they start 0.5, 0.8 and 1.1
        // above the entity's y.
        for (int i = 0; i < 3; i++) {
            world.method_65096(ModParticles.HARMONY_PARTICLE, self.method_23317(), self.method_23318() + 0.5 + (i * 0.3F), self.method_23321(),
                    5, 0.4, 0.2, 0.4, 0.5);
        }

        // Harmony is removed before cancelling, so a second lethal hit takes the normal path.
        self.method_6016(class_7923.field_41174.method_47983(ModEffects.HARMONY)); //Removing status once used
        // Cancelling skips the intercepted call and everything after it in the damage method.
        cir.cancel();
    }
}
