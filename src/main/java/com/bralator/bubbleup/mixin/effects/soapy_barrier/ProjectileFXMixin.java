/*
 * When a projectile's entity-hit handler starts, a SoapBubbleShield is spawned at the hit point,
 * moved 0.4 blocks back against the projectile's travel and turned to face back along it. On the
 * server, the spawn happens only if the living target has the soapy barrier effect; on the client,
 * it happens for every living target hit. The shield gets zero velocity, method_5875(true), and an
 * init call with the direction, 0.3, 10 and the computed yaw and pitch.
 */
package com.bralator.bubbleup.mixin.effects.soapy_barrier;

import com.bralator.bubbleup.entity.SoapBubbleShield;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class ProjectileFXMixin {
    @Inject(method = "method_7454(Lnet/minecraft/class_3966;)V", at = @At("HEAD"))
    private void FXHitSpawn(class_3966 hit, CallbackInfo ci) {
        class_1676 self = (class_1676) (Object) this;
        class_1937 world = self.method_73183();

        class_1297 target = hit.method_17782();
        if (!(target instanceof class_1309 le))
            return;

        // Skip unless the target has the barrier or this is the client
        if (!le.method_6059(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER)) && !world.method_8608()) {
            return;
        }

        class_243 hitPos = hit.method_17784();

        // Projectile direction, normalized
        class_243 dir = self.method_18798();
        // A zero velocity has no direction to normalize, so straight up is used instead.
        dir = dir.method_1027() > 0.0 ? dir.method_1029() : new class_243(0.0, 1.0, 0.0);

        // Offset against the direction so it doesn't clip into the entity
        class_243 facing = dir.method_22882();
        // For a projectile moving along +x, the facing is -x, so the shield sits 0.4 blocks back
        // toward where the projectile came from.
        class_243 finalPos = hitPos.method_1019(facing.method_1021(0.4));

        // Calculate yaw and pitch from direction
        float yaw = (float)(Math.atan2(-facing.field_1352, facing.field_1350) * (180.0 / Math.PI));
        // y is clamped to [-1,1] so that rounding past unit length cannot make asin return NaN.
        float pitch = (float)Math.toDegrees(Math.asin(Math.max(-1.0, Math.min(1.0, facing.field_1351))));

        SoapBubbleShield shield = new SoapBubbleShield(
            ModEntities.BUBBLE_SHIELD,
            world
        );

        shield.method_5814(
            finalPos.field_1352,
            finalPos.field_1351,
            finalPos.field_1350
        );

        shield.method_5875(true);
        shield.method_18800(0.0, 0.0, 0.0);
        shield.init(
            dir,
            0.3F,
            10,
            yaw,
            pitch
        );

        world.method_8649(shield);
    }
}
