/*
 * While abyssal pull is active and either method_5799 or method_24828 holds, each tick of the
 * player moves it 0.4 blocks straight down. Before moving, it scans the blocks under the bounding
 * box for bedrock. If it finds one, it sets the player on top of that block and removes the
 * effect, which ends the pull.
 */
package com.bralator.bubbleup.mixin.effects.abyssal_pull;

import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class AbyssalPullPlayerMixin {

    @Inject(method = "method_5773()V", at = @At("HEAD"))
    private void abyssalPullEffect(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        class_1293 effect = player.method_6112(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL));
        if (effect == null) return;
        // If neither condition holds, the effect stays but no pull happens this tick.
        if (!player.method_5799() && !player.method_24828()) return;

        double pullForce = 0.4;
        // Example: at y 64.2 the target is 63.8.
        double targetY = player.method_23318() - pullForce;

        class_243 vel = player.method_18798();
        // Vertical speed is cleared before the move, and field_6017 is zeroed here and again on
        // both exit paths.
        player.method_18800(vel.field_1352, 0.0, vel.field_1350);
        player.field_6017 = 0.0;

        class_1937 world = player.method_73183();
        class_238 box = player.method_5829();

        // Each range covers every block column the box overlaps. Math.floor matters for negative
        // coordinates, where an int cast alone would round -0.5 to 0 instead of -1.
        int minX = (int)Math.floor(box.field_1323);
        int maxX = (int)Math.floor(box.field_1320);
        int minZ = (int)Math.floor(box.field_1321);
        int maxZ = (int)Math.floor(box.field_1324);

        // Stop on the first bedrock block found up to two blocks below the target height
        for (int dy = 0; dy <= 2; dy++) {
            // With targetY 63.8, the layers checked in order are 63, 62 and 61.
            int y = (int)Math.floor(targetY) - dy;
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if (world.method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_9987)) {
                        // The player is placed at y + 1, the top face of the found block. Speed is
                        // zeroed and the effect removed, so later ticks return early at the null
                        // check.
                        player.method_23327(player.method_23317(), y + 1.0, player.method_23321());
                        player.method_18800(0.0, 0.0, 0.0);
                        player.field_6017 = 0.0;
                        player.method_6016(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL));
                        return;
                    }
                }
            }
        }

        // With no bedrock found, the player is moved to targetY. Vertical velocity is then set to
        // -0.4, and re-reading method_18798 keeps the horizontal parts. field_6037 is then set to
        // true.
        player.method_23327(player.method_23317(), targetY, player.method_23321());
        player.method_18800(player.method_18798().field_1352, -pullForce, player.method_18798().field_1350);
        player.field_6037 = true;
    }
}
