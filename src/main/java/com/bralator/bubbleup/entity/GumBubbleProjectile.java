/*
 * Defines a bubble projectile whose owner-fired constructor draws its horizontal and vertical
 * knockback at random for each instance and installs one effect entry. Its burst spawns two
 * particles along each of a set of random unit directions. The base class owns the effects list,
 * the particle config and the strength fields that these members fill in. initEffects rebuilds the
 * list from empty, so calling it again leaves one entry instead of adding a duplicate.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.ColoredBubbleParticleEffect;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

// A projectile with randomized knockback and a single effect specific to this bubble type
public class GumBubbleProjectile extends BaseBubbleProjectile {

    // --- Constructors ---
    public GumBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); }

    public GumBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.GUM_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.GUM_BUBBLE));
        initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(4.0f);
        this.setExplosionDamage(0);
        // Math.random() is in [0, 1), so knockback lands in [6, 25); a draw of 0.5 gives 6 + 0.5 *
        // 19 = 15.5. Vertical strength below uses the same formula, where 0.5 gives 0.7.
        this.knockbackStrength = randomize(6.0f, 25.0f);
        this.verticalStrength = randomize(0.2f, 1.2f);
        this.launchSpeed = 0.3f; 
        this.gravity = 0.01f;
        this.particleConfig.primaryColor = 0xFFA1E0;
        this.particleConfig.countMultiplier = 5;
    }

    // --- Effects --
    @Override
    protected void initEffects() {
        // Clear the list to add effects from scratch
        this.effects.clear();
        // Effect 1: Specific Effect for this Bubble
        effects.add(new class_1293(class_1294.field_5922, 20, 3, false, false, true));
    }

    // --- Helper method to generate a random float ---
    private static float randomize(float min, float max) { return min + (float) Math.random() * (max - min); }

    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.GUM_BUBBLE; }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double x, double y, double z) {
        // The cast truncates toward zero: power 4.0 with multiplier 5 gives 20 iterations, while
        // power 0.1 gives 0.5 and so no particles.
        int count = (int)(power * particleConfig.countMultiplier); 
        for (int i = 0; i < count; i++) {
            double dx = world.field_9229.method_43058() * 2 - 1, dy = world.field_9229.method_43058() * 2 - 1, dz = world.field_9229.method_43058() * 2 - 1;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Skips an all-zero vector to avoid dividing by zero; that iteration then spawns
            // nothing, so the total can fall below count.
            if (len != 0) {
                // Normalizing gives every direction length 1, so speed 0.7 sets the spread evenly.
                // Both particles of one iteration share this direction.
                dx /= len; dy /= len; dz /= len;
                double speed = 0.7; 
                world.method_65096(class_2398.field_11204, x, y, z, 0, dx * speed, dy * speed, dz * speed, world.field_9229.method_43058() * 0.20000000000000007 + 0.6); 
                world.method_65096(new ColoredBubbleParticleEffect(particleConfig.primaryColor, 0.6f, world.field_9229.method_43048(8) + 2, 1), x, y, z, 0, dx * speed, dy * speed, dz * speed, world.field_9229.method_43058() * 1.3 + 0.2);
            }
        }
    }
}
