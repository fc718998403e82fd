/*
 * Defines the shared bubble projectile: its tunable fields (bounce limit, explosion range and
 * damage, knockback, launch speed, gravity, cooldown, air recovery, effects, particle colors) are
 * set by subclass constructors and exposed through getters. When method_7488 receives a hit, it
 * either reflects the velocity through handleBounce and counts the bounce, or calls explode.
 * explode builds a fresh explosion from createExplosion, runs it and then calls method_31472.
 * Every method_5773 tick also accumulates fire exposure and explodes the bubble past a threshold
 * unless isFireProof is set. Subclasses change behavior by overriding these hooks rather than the
 * hit flow.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.explosion.BubbleExplosion;
import com.bralator.bubbleup.particles.ColoredBubbleParticleEffect;
import com.bralator.bubbleup.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

public abstract class BaseBubbleProjectile extends class_3857 {
    /**
     * Number of hits handled as bounces before exploding; 0 makes the first hit explode. With 3,
     * hits one and two only bounce, and the third hit bounces and then explodes in the same call,
     * because bounceCount reaches 3.
     */
    protected int maxBounces = 0;
    protected float explosionRange = 3.5F;
    protected float explosionDamage = 1.0F;
    protected float knockbackStrength = 2.7F;
    protected float verticalStrength = 0.3F;
    protected float launchSpeed = 0.1F;
    protected int cooldown = 5;
    /**
     * Returned as a double by the method_7490 override.
     */
    protected float gravity = 0.01F; // Default gravity
    protected boolean isAffectOwner = true;
    protected int airRecovery = 60;
    protected boolean isFireProof = false;
    /**
     * Filled by initEffects; getEffects returns this same list object, so callers see and share
     * its contents.
     */
    protected List<class_1293> effects = new ArrayList<>();

    /**
     * Colors are packed 0xRRGGBB ints. countMultiplier is multiplied by the explosion range to
     * size the particle burst in spawnExplosionParticles.
     */
    public static class ParticleConfig {
        public int primaryColor = 0x5EAFFF;
        public int secondaryColor = 0xFFFFFF;
        public int countMultiplier = 13;
    }
    /**
     * Each projectile gets its own instance, so a subclass constructor that edits colors changes
     * only that projectile.
     */
    protected ParticleConfig particleConfig = new ParticleConfig();
    private int bounceCount = 0;
    /**
     * Grows while burning and resets to 0 on any tick with no exposure; see method_5773.
     */
    private int fireExposureTicks;

    /**
     * This constructor does not call initEffects, so effects stays empty for bubbles created this
     * way.
     */
    public BaseBubbleProjectile(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * initEffects runs from inside this base constructor, before subclass field initializers run,
     * so overrides should only touch base fields such as effects.
     */
    public BaseBubbleProjectile(class_1299<? extends class_3857> entityType, class_1309 owner, class_1937 world, class_1799 itemStack) {
        super(entityType, owner, world, itemStack);
        initEffects();
    }

    // Overridable effects initializer
    protected void initEffects() {
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The whole hit reaction, bounces included, runs only when method_8608 returns false.
        if (!this.method_73183().method_8608()) {
            if (bounceCount < maxBounces) {
                handleBounce(hitResult);
                bounceCount++;
                if (bounceCount >= maxBounces) {
                    explode();
                }
            } else {
                explode();
            }
        }
    }

    /**
     * Block hits reflect only the velocity axis of the hit face and scale it by 0.9, e.g. (0.2,
     * -0.5, 0.1) on field_11036 becomes (0.2, 0.45, 0.1). Entity hits flip x and z and scale all
     * three by 0.8, keeping y's sign. Any other result type leaves velocity unchanged but still
     * plays the bounce effects.
     */
    protected void handleBounce(class_239 hitResult) {
        switch (hitResult.method_17783()) {
            case field_1332 -> {
                class_243 currentVelocity = method_18798();
                class_3965 blockHit = (class_3965) hitResult;

                // A face outside the three case pairs leaves the velocity as it was.
                switch (blockHit.method_17780()) {
                    case field_11036, field_11033 ->
                            method_18800(currentVelocity.field_1352, -currentVelocity.field_1351 * 0.9, currentVelocity.field_1350);
                    case field_11043, field_11035 ->
                            method_18800(currentVelocity.field_1352, currentVelocity.field_1351, -currentVelocity.field_1350 * 0.9);
                    case field_11034, field_11039 ->
                            method_18800(-currentVelocity.field_1352 * 0.9, currentVelocity.field_1351, currentVelocity.field_1350);
                }

                // Reposition against surface
                class_243 normal = class_243.method_24954(blockHit.method_17780().method_62675()).method_1029();
                // Shifts the position 0.05 along the normalized vector built from the hit face, on
                // top of the velocity change.
                class_243 offsetPos = new class_243(this.method_23317(), this.method_23318(), this.method_23321()).method_1019(normal.method_1021(0.05));
                this.method_5814(offsetPos.field_1352, offsetPos.field_1351, offsetPos.field_1350);

                field_6037 = true;
            }
            case field_1331 -> {
                class_243 entityVelocity = this.method_18798();
                this.method_18800(
                        -entityVelocity.field_1352 * 0.8,
                        entityVelocity.field_1351 * 0.8,
                        -entityVelocity.field_1350 * 0.8
                );
                this.field_6037 = true;
            }
        }

        // Runs after either branch, so subclasses can rely on it following every bounce.
        playBounceEffects();
    }

    // Hook method for explosion effects
    protected void explode() {
        // The explosion object is created anew on each call, so a subclass changes its behavior by
        // returning its own BubbleExplosion from createExplosion.
        createExplosion().explode();
        this.method_31472();
    }

    protected BubbleExplosion createExplosion() {
        return new BubbleExplosion(this);
    }

    // Track fire exposure and pop the bubble once it has burned long enough
    @Override
    public void method_5773() {
        super.method_5773();
        // Fire-proof bubbles skip the counter entirely, so they never pop from burning.
        if (isFireProof) return;

        // Example: method_5771 true adds 5 per tick, reaching 20 on the fourth tick; with only
        // method_5809 true it takes 20 ticks. The counter resets only when both are false.
        if (this.method_5771()) {
            this.fireExposureTicks += 5; // Counts five times as fast
        } else if (this.method_5809()) {
            this.fireExposureTicks++;
        } else {
            this.fireExposureTicks = 0; // Reset when no longer exposed
        }
        if (fireExposureTicks >= 20) { // 1 second threshold
            // This sound plays in addition to whatever the explosion itself plays.
            this.method_73183().method_43128(
                    null,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_15102,
                    class_3419.field_15256,
                    0.5f, 1.4f
            );
            explode(); // Explode when fully burned
            this.method_31472();
        }
    }

    protected void playBounceEffects() {
        if (!this.method_73183().method_8608()) {
            this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ModSounds.BUBBLE_BOUNCE, class_3419.field_15245,
                    0.8F, 1.2F);
        }
    }

    /**
     * Example: range 3.5 with multiplier 13 gives (int)45.5 = 45 iterations. Each iteration emits
     * one primary and one secondary particle along the same direction, followed by one white dust
     * burst after the loop.
     */
    public void spawnExplosionParticles(class_3218 world, float explosionRange, double x, double y, double z) {
        int particleCount = (int)(explosionRange * particleConfig.countMultiplier);
        for (int i = 0; i < particleCount; i++) {
            // A random point in the cube from -1 to 1, normalized below to a unit direction; a
            // zero-length vector is skipped, so that iteration emits nothing.
            double dx = world.field_9229.method_43058() * 2.0 - 1.0;
            double dy = world.field_9229.method_43058() * 2.0 - 1.0;
            double dz = world.field_9229.method_43058() * 2.0 - 1.0;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length == 0) continue;
            dx /= length;
            dy /= length;
            dz /= length;
            // Uniform speed between 0.3 and 0.4, applied equally to both particles of this
            // iteration.
            double speed = 0.3 + world.field_9229.method_43058() * (0.4 - 0.3);
            // Primary particles
            world.method_65096(
                    new ColoredBubbleParticleEffect(particleConfig.primaryColor, 0.1f + world.field_9229.method_43057() * 0.25f, world.field_9229.method_43048(10) + 2, 0),
                    x, y, z,
                    0,
                    dx * speed, dy * speed, dz * speed,
                    0.5 + world.field_9229.method_43058() * 0.4
            );
            // Secondary particles
            world.method_65096(
                    new ColoredBubbleParticleEffect(particleConfig.secondaryColor, 0.1f + world.field_9229.method_43057() * 0.15f, world.field_9229.method_43048(8) + 2, 1),
                    x, y, z,
                    0,
                    dx * speed, dy * speed, dz * speed,
                    0.6 + world.field_9229.method_43058() * 0.4
            );
        }
        // Packs to 255 << 16 | 255 << 8 | 255 = 0xFFFFFF, white, with size 3.
        int red = 255;
        int green = 255;
        int blue = 255;
        float particleSize = 3F;
        class_2390 whiteExplosionEffect = new class_2390(
                red << 16 | green << 8 | blue,
                particleSize
        );
        world.method_65096(
                whiteExplosionEffect,
                x,
                y + 0.15F,
                z,
                1,
                0, 0, 0,
                1.3
        );
    }

    /**
     * Subclasses override this to replace the pop sound; this version plays ModSounds.BUBBLE_POP
     * at volume 1.5 and pitch 1.0.
     */
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        world.method_43128(
                null,
                x, y, z,
                ModSounds.BUBBLE_POP,
                class_3419.field_15245,
                1.5f, 1.0f
        );
    }

    public void setMaxBounces(int bounces) { this.maxBounces = bounces; }
    public void setExplosionDamage(float damage) {
        this.explosionDamage = damage;
    }
    public void setIsOwnerAffect(boolean bool) {
        this.isAffectOwner = bool;
    }
    public void setExplosionRange(float range) { this.explosionRange = range; }
    public float getExplosionRange() { return explosionRange; }
    public float getExplosionDamage() { return explosionDamage; }
    public float getKnockbackStrength() { return knockbackStrength; }
    public float getVerticalStrength() { return verticalStrength; }
    public boolean isAffectOwner() { return isAffectOwner; }
    public int getAirRecovery() { return airRecovery; }
    @Override public double method_7490() { return gravity; }
    public float getLaunchSpeed() { return launchSpeed; }
    public List<class_1293> getEffects() { return effects; }
    public int getUseCooldownTicks() {
        return cooldown;
    }
}
