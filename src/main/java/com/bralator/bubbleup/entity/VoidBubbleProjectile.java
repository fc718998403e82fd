/*
 * Sets up a void bubble that does no explosion damage, knockback or lift and acts through the two
 * effects it carries instead. It replaces the base effect list, adds two tinted particle bursts on
 * top of the base explosion particles and plays two low sounds in place of the base explosion
 * sound.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class VoidBubbleProjectile extends BaseBubbleProjectile {

    public VoidBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public VoidBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.VOID_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.VOID_BUBBLE));

        this.setMaxBounces(0);
        this.setExplosionRange(3);
        this.setExplosionDamage(0f);
        // With damage also 0, the explosion only delivers effects, particles and sound.
        this.knockbackStrength = 0;
        this.verticalStrength = 0;
        this.launchSpeed = 0.5f;
        this.particleConfig.primaryColor = 0x2E2E2E;
        this.particleConfig.secondaryColor = 0x5A2685;

        this.airRecovery = 0;
        isFireProof = true;
    }

    @Override
    protected void initEffects() {
        // Clearing first leaves these two as the only effects.
        this.effects.clear();
        // 3*20 and 4*20 give durations of 60 and 80; the second effect passes 0 and three false
        // flags.
        this.effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL), 3*20));
        this.effects.add(new class_1293(class_1294.field_5925, 4*20, 0, false, false, false));
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float radius, double x, double y, double z) {
        super.spawnExplosionParticles(world,radius,x,y,z);
        // A burst of 15 at the center, then a single particle raised by 0.25.
        world.method_65096(
                new TintedParticleEffect(class_2398.field_56509, 0x6F50EB, 0x33007A),x,y,z,15,0.2,0.1,0.2,0.4
        );
        world.method_65096(
                new TintedParticleEffect(class_2398.field_47494, 0x2A1B38, 0x3B3B3B),x,y+0.25,z,1,0,0,0,0.075
        );
    }

    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        // Both sounds use volume 2, with random spread of about 0.1 added to bases of 0.6 and 0.4.
        world.method_43128(null, x, y, z,
                class_3417.field_47192,
                class_3419.field_15256,
                2f,
                world.field_9229.method_43057() * 0.1f + 0.6f);
        world.method_43128(null, x, y, z,
                ModSounds.BUBBLE_POP_3,
                class_3419.field_15256,
                2f,
                world.field_9229.method_43057() * 0.1f + 0.4f);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.VOID_BUBBLE;
    }
}
