/*
 * After a charmed player runs method_7324 on a living target that is not itself charmed, there is
 * about a 30% chance to gather charmed mobs within 16 blocks and point up to seven of them at that
 * target. If at least one mob switched targets, a sound packet is sent to that player only.
 */
package com.bralator.bubbleup.mixin.effects.ally_charm;

import com.bralator.bubbleup.registry.ModEffects;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class SetTargetOfOwnerMixin {

    @Inject(method = "method_7324(Lnet/minecraft/class_1297;)V", at = @At("TAIL"))
    private void onPlayerAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        // Only a living target continues, and its cast value is what gets passed to the mobs
        // below.
        if (!(target instanceof class_1309 livingTarget)) return;

        class_6880<class_1291> effect = class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM);

        if (!player.method_6059(effect)) return;
        // Goes on only when the random float in [0, 1) is at most 0.3, which is about 30% of
        // calls.
        if (player.method_59922().method_43057() > 0.3f) return;
        // A charmed target ends the hook, so this path never sends charmed mobs against another
        // charmed entity.
        if (livingTarget.method_6059(effect)) return;

        // The player's box is grown by 16 blocks in every direction.
        class_238 box = player.method_5829().method_1014(16.0);
        class_1937 world = player.method_73183();

        // Redirect up to 7 nearby charmed mobs onto the attacked entity
        boolean changedTarget = false;
        List<class_1308> allies = world.method_8390(class_1308.class, box, mob ->
                mob.method_6059(effect)
        );

        // Only the first seven mobs in list order are used; if 10 are found, three are left
        // unchanged.
        int max = Math.min(7, allies.size());
        for (int i = 0; i < max; i++) {
            class_1308 mob = allies.get(i);

            // Mobs already on this target are skipped and don't set changedTarget, so the sound
            // plays only when at least one mob actually switched.
            if (mob.method_5968() != livingTarget) {
                mob.method_5980(livingTarget);
                mob.method_6015(livingTarget);
                changedTarget = true;
            }
        }

        // Only a server player has field_13987. The packet is sent at the player's position with
        // the floats 1.4 and 1.5 and a seed from the server world's random.
        if (changedTarget && player instanceof class_3222 serverPlayer) {
            serverPlayer.field_13987.method_14364(new class_2767(
                    class_7923.field_41172.method_10223(class_7923.field_41172.method_10221(class_3417.field_14891)).get(),
                    class_3419.field_15248,
                    serverPlayer.method_23317(),
                    serverPlayer.method_23318(),
                    serverPlayer.method_23321(),
                    1.4f,
                    1.5f,
                    serverPlayer.method_51469().method_8409().method_43055()
            ));
        }
    }
}
