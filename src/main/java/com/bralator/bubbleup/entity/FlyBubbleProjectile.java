/*
 * A bubble projectile that applies FLYING_AURA and adds a burst of tinted particles on top of the
 * base burst particles. The owner constructor sets no bounces, a 2.0 range with 0.0 damage, a 0.5
 * launch speed and two particle colours; the type-and-world constructor leaves these to
 * BaseBubbleProjectile.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class FlyBubbleProjectile extends BaseBubbleProjectile {

    public FlyBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }
    
    public FlyBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.FLY_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.FLY_BUBBLE));
        // Paramètres de flight
        this.setMaxBounces(0);
        this.setExplosionRange(2.0f);
        this.setExplosionDamage(0.0f);  
        this.launchSpeed = 0.5f;
        // Particule personnalisée
        this.particleConfig.primaryColor = 0x54FFDE;
        this.particleConfig.secondaryColor = 0xABFFEF;
    }
    

    @Override
    protected void initEffects() {
        // Clearing first keeps one FLYING_AURA entry (400, 0) however often this runs.
        effects.clear();
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.FLYING_AURA), 400, 0, false, false, true));
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double centerX, double centerY, double centerZ) {
        // Base particles come first; the loop below only adds to them, with a fixed 20 attempts
        // rather than a count scaled by power.
        super.spawnExplosionParticles(world, power, centerX, centerY, centerZ);
        
        for (int i = 0; i < 20; i++) {
            double dx = world.field_9229.method_43058() * 2.0 - 1.0;
            double dy = world.field_9229.method_43058() * 2.0 - 1.0;
            double dz = world.field_9229.method_43058() * 2.0 - 1.0;
            
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // A zero vector is skipped rather than divided by, so fewer than 20 particles may
            // spawn.
            if (length == 0) continue;
            
            dx /= length;
            dy /= length;
            dz /= length;
            
            // Each particle is spawned with a count of 0 and the unit direction times 7.0 in the
            // next three slots.
            double speed = 7.0;

            world.method_65096(
                new TintedParticleEffect(
                    class_2398.field_23190,
                    0xFFF5E8, 0xFFCE6B),
                centerX, centerY, centerZ,
                0, dx * speed, dy * speed, dz * speed, 0.2);
        }
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.FLY_BUBBLE;
    }
}
