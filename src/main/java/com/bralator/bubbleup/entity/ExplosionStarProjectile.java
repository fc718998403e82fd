/*
 * Homing star with launch speed 0 and no effects. Each tick, while a target set through setTarget
 * is present and method_31481 is false, it bends its velocity toward a point halfway up the target
 * at speed 0.37. It also plays a sound at the target on a distance-scaled cooldown and marks the
 * target with dust in the color from setColor. It explodes on its first hit for 25 damage, range 3
 * and no knockback, with its own particles and sound.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.explosion.BubbleExplosion;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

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

public class ExplosionStarProjectile extends BaseBubbleProjectile {
    /**
     * Stays null until setTarget; while null the star only uses the base tick.
     */
    private class_1309 target;
    private double speed = 0.37f;
    /**
     * Starts at 0, so the first tracked tick on the server plays the sound immediately.
     */
    private int soundCooldown = 0;
    /**
     * Defaults to 0 if setColor is never called.
     */
    private int color;

    public ExplosionStarProjectile(class_1299<? extends BaseBubbleProjectile> entityType, class_1937 world) {
        super(entityType, world);
    }

    public ExplosionStarProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.EXPLOSION_STAR_PROJECTILE, owner, world, new class_1799(ModItems.EXPLOSION_STAR));
        // The base constructor already called initEffects; this second call only clears the list
        // again.
        this.initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(3.0F);
        this.setExplosionDamage(25F);
        this.knockbackStrength = 0F;
        this.launchSpeed = 0F;
    }

    @Override
    protected void initEffects() {
        this.effects.clear();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (target != null && !target.method_31481()) {
            // Calculate direction to target
            class_243 targetPos = target.method_73189().method_1031(0, target.method_17682() * 0.5, 0);
            class_243 thisPos = this.method_73189();
            class_243 direction = targetPos.method_1020(thisPos).method_1029();
            class_243 desiredVelocity = direction.method_1021(speed);

            // Calculate required velocity adjustment
            class_243 currentVelocity = this.method_18798();
            // Keeps 20% of the old velocity and adds 80% of the desired one. Example: current (0,
            // 0, 0.5), desired (0.37, 0, 0) gives (0.296, 0, 0.1).
            class_243 adjustedVelocity = currentVelocity.method_1021(0.2).method_1019(desiredVelocity.method_1021(0.8));

            double distance = thisPos.method_1022(targetPos);

            if (!method_73183().method_8608()) {
                soundCooldown--;
                if (soundCooldown <= 0) {
                    this.method_73183().method_43128(
                            null,
                            targetPos.field_1352, targetPos.field_1351, targetPos.field_1350,
                            class_3417.field_26982,
                            class_3419.field_15248,
                            2f,
                            1.2f
                    );
                    // Example: distance 10 gives (int)14.0 = 14 ticks. Under about 0.72 the
                    // cooldown truncates to 0, so the sound repeats every tick close to the
                    // target.
                    soundCooldown = (int)(distance * 1.4f);
                }
                ((class_3218)this.method_73183()).method_65096(
                        new class_2390(
                                color,
                                1
                        ),
                        target.method_23317(), target.method_23318() + target.method_17682() + 0.3, target.method_23321(),
                        1,
                        0, 0, 0,
                        0.0
                );
            }

            // Applied outside the method_8608 check, so steering runs on both sides.
            this.method_18799(adjustedVelocity);
        }
    }

    @Override
    protected BubbleExplosion createExplosion() {
        return new BubbleExplosion(this) {
            @Override
            protected void spawnParticles(class_3218 world) {
                // Emits 20 single particles of field_11236. The unit direction scaled by 1.5 is
                // passed as the offset, with a speed between 0.1 and 0.3.
                int particleCount = 20;
                double explosionRadius = 1.5;
                for (int i = 0; i < particleCount; i++) {
                    double dx = world.field_9229.method_43058() * 2.0 - 1.0;
                    double dy = world.field_9229.method_43058() * 2.0 - 1.0;
                    double dz = world.field_9229.method_43058() * 2.0 - 1.0;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= length;
                    dy /= length;
                    dz /= length;
                    double speed = 0.1 + world.field_9229.method_43058() * 0.2;
                    world.method_65096(
                            class_2398.field_11236,
                            x, y, z,
                            1,
                            dx * explosionRadius, dy * explosionRadius, dz * explosionRadius,
                            speed
                    );
                }
            }

            @Override
            protected void playSound(class_1937 world) {
                world.method_60511(
                        null,
                        x, y, z,
                        class_3417.field_15152,
                        class_3419.field_15245,
                        0.7f,
                        1.5f
                );
            }
        };
    }

    @Override
    public boolean method_31746() {
        return false;
    }

    protected class_1792 method_16942() {
        return ModItems.EXPLOSION_STAR;
    }

    /**
     * Only this setter enables homing; passing null turns it off.
     */
    public void setTarget(class_1309 target) {
        this.target = target;
    }
    public void setColor(int color) {
        this.color = color;
    }
}
