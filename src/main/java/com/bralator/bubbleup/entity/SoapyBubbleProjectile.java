/*
 * A bubble projectile whose burst grants or stacks a soapy barrier status effect on every
 * class_1309 entity found within explosionRange of its bounding box. The owner constructor sets
 * this bubble's stats: no bounces, range 4, zero damage, light knockback, purple particle colours
 * and airRecovery of 160. The type-and-world constructor leaves the base defaults. explode() runs
 * the base burst first and then stacks the effect, and extra soap particles are layered onto the
 * base explosion particles.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.SoapParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class SoapyBubbleProjectile extends BaseBubbleProjectile {

    public SoapyBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public SoapyBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.SOAPY_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.SOAPY_BUBBLE));
        initEffects();
        setMaxBounces(0);
        setExplosionRange(4.0f);
        setExplosionDamage(0.0f);
        knockbackStrength = 0.2f;
        particleConfig.primaryColor = 0x845EDB;
        particleConfig.secondaryColor = 0xB9B5FF;
        airRecovery = 160;
    }

    @Override
    protected void explode() {
        super.explode();
        int limitEffect = 6000; // duration effects won't go above (in ticks, 20 ticks is 1 second)
        // A stacked duration at or above this threshold forces amplifier 1 and plays the upgrade
        // sound.
        int secondPhaseEffect = 3500;
        int ticksToAdd = 1000;
        method_73183().method_8333(this, method_5829().method_1014(explosionRange),
                        entity -> entity instanceof class_1309)
                .forEach(entity -> {
                    class_6880<class_1291> effect = class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER);
                    class_1309 living = (class_1309) entity;
                    class_1293 current = living.method_6112(effect);
                    // An entity without the effect gets amplifier 0 and 1000 ticks. An entity that
                    // has it keeps its amplifier unless it reaches the second phase.
                    int amplifier = current != null ? current.method_5578() : 0;
                    int newDuration = ticksToAdd;

                    if (current != null) {
                        // Example: 3000 ticks left plus 1000 gives 4000, which passes 3500, so
                        // amplifier becomes 1 and the sound plays. 5500 plus 1000 is capped at
                        // 6000. The sound plays on every hit at or above the threshold, not only
                        // on the first crossing.
                        newDuration = Math.min(current.method_5584() + ticksToAdd, limitEffect);
                        if (newDuration >= secondPhaseEffect) {
                            amplifier = 1;
                            entity.method_73183().method_43128(
                                    null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                    ModSounds.UPGRADE_EFFECT, class_3419.field_15248, 1.0f, 1.0f
                            );
                        }
                    }
                    // The new instance is built with the summed and capped duration, so the
                    // 6000-tick ceiling is enforced here.
                    living.method_6092(new class_1293(effect, newDuration, amplifier, false, false, true));
                });
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float range, double x, double y, double z) {
        super.spawnExplosionParticles(world, range, x, y, z);

        // Seven soap particles, with zero spread and speed 0.2, are added on top of the base burst
        // particles.
        world.method_65096(new SoapParticleEffect(1), x, y, z, 7, 0, 0, 0, 0.2);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SOAPY_BUBBLE;
    }
}
