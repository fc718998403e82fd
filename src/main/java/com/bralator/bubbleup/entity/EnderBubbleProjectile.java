/*
 * Ender bubble that explodes on its first hit for 0 damage, gives no air recovery and carries a
 * single ENDER_CURSE effect. If method_5715 is true when it explodes and its owner is a
 * class_1309, the owner is moved to the bubble's position, with a sound and particles there,
 * before the normal explosion. It replaces the base particles with four fixed tinted bursts and
 * plays two layered sounds.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class EnderBubbleProjectile extends BaseBubbleProjectile {
    public EnderBubbleProjectile(class_1299<? extends BaseBubbleProjectile> entityType, class_1937 world) {
        super(entityType, world);
    }

    public EnderBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.ENDER_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.ENDER_BUBBLE));
        this.setMaxBounces(0);
        this.setExplosionRange(2.5f);
        this.setExplosionDamage(0F);
        this.launchSpeed = 0.6F;
        this.airRecovery = 0;
    }

    @Override
    protected void initEffects() {
        // Clearing first keeps the list at exactly one entry if initEffects is called more than
        // once.
        this.effects.clear();
        // Built from the registry entry of ModEffects.ENDER_CURSE with 200, 0 and three flags.
        this.effects.add(new class_1293(
                class_7923.field_41174.method_47983(ModEffects.ENDER_CURSE),
                200,
                0,
                false,
                false,
                true
        ));
    }

    @Override
    protected void explode() {
        // Requires method_5715, method_8608 false and an owner that is a class_1309. Otherwise
        // only the normal explosion runs.
        if (this.method_5715() && !this.method_73183().method_8608() && this.method_24921() instanceof class_1309 ownerLivingEntity) {
            class_1937 world = ownerLivingEntity.method_73183();
            // Captured before the owner is changed, so the sound and particles play at the
            // bubble's spot.
            class_243 targetPos = this.method_73189();
            ownerLivingEntity.method_18799(class_243.field_1353);
            ownerLivingEntity.method_5859(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);
            ownerLivingEntity.field_6037 = true;
            // Checks the owner's world, not the bubble's.
            if (!world.method_8608()) {
                world.method_43128(
                        null,
                        targetPos.field_1352,
                        targetPos.field_1351,
                        targetPos.field_1350,
                        class_3417.field_14879,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                );
            }
            // Particles are sent only if the owner's world is a class_3218.
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_11214,
                        targetPos.field_1352, targetPos.field_1351, targetPos.field_1350,
                        32,
                        0.5, 0.5, 0.5,
                        0.1
                );
            }
        }
        // Runs in both cases, so the explosion and method_31472 follow any teleport.
        super.explode();
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float explosionRange, double x, double y, double z) {
        world.method_65096(
                new TintedParticleEffect(
                        class_2398.field_11234,
                        0x6F50EB,
                        0x250036
                ),
                x, y, z,
                15,
                0.1, 0.1, 0.1,
                0.05
        );
        world.method_65096(
                new TintedParticleEffect(
                        class_2398.field_22248,
                        0x222222,
                        0x873FA6
                ),
                x, y, z,
                20,
                0.2, 0.1, 0.2,
                0.05
        );
        world.method_65096(
                new TintedParticleEffect(
                        class_2398.field_11214,
                        0x5500BD,
                        0xFFFFFFFF
                ),
                x, y, z,
                15,
                0.2, 0.1, 0.2,
                2.0
        );
        world.method_65096(
                new class_2390(0x874FB3, 2F),
                x,
                y + 0.15F,
                z,
                3,
                0, 0.1, 0,
                0.5
        );
    }

    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        world.method_43128(
                null,
                x, y, z,
                class_3417.field_14879,
                class_3419.field_15256,
                2.0f,
                0.4F
        );
        // Pitch is random between 0.5 and 1.0, layered over the lower-pitched first sound.
        world.method_43128(
                null,
                x, y, z,
                ModSounds.BUBBLE_POP_5,
                class_3419.field_15256,
                2.0f,
                0.5F + world.field_9229.method_43057() * 0.5F
        );
    }

    protected class_1792 method_16942() {
        return ModItems.ENDER_BUBBLE;
    }
}
