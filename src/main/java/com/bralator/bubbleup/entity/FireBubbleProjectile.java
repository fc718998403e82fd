/*
 * A bubble projectile that, when it bursts, places BURNING_FIRE in its own block if that spot
 * qualifies and scatters 14 FireFragmentEntity pieces before the base burst runs. Its owner
 * constructor sets one BURNING_FIRE effect, one bounce, a 2.0 range with 0.0 damage, and
 * fire-proofing; the type-and-world constructor leaves these settings to BaseBubbleProjectile.
 * Burst particles are replaced with paired tinted and dark bubble particles, and the sound gets a
 * random pitch.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.ColoredBubbleParticleEffect;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4770;
import net.minecraft.class_7923;

public class FireBubbleProjectile extends BaseBubbleProjectile {
    public FireBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public FireBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.FIRE_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.FIRE_BUBBLE));
        this.initEffects();
        this.setMaxBounces(1);
        this.setExplosionRange(2.0f);
        this.setExplosionDamage(0.0f);
        this.launchSpeed = 0.3f;
        this.particleConfig.countMultiplier = 15;
        this.isFireProof = true;
        this.airRecovery =0;
    }

    @Override
    protected void initEffects() {
        // Clearing first keeps exactly one entry, lasting 180, however often this runs.
        effects.clear();
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE), 180));
    }

    @Override
    protected void explode() {
        class_1937 world = this.method_73183();
        // Block placement and fragment spawning happen only where method_8608() is false;
        // super.explode() below runs either way.
        if (!world.method_8608()) {
            class_2338 pos = this.method_24515();

            class_2680 state = this.method_73183().method_8320(pos);
            // Fire is placed only when the block holds no fluid (method_15769), passes
            // method_45474, and class_4770.method_30032 accepts the position with field_11036.
            if (state.method_26227().method_15769() && state.method_45474() && class_4770.method_30032(this.method_73183(), pos, class_2350.field_11036)) {
                this.method_73183().method_8501(pos, ModBlocks.BURNING_FIRE.method_9564());
            }
            
            for (int i = 0; i < 14; i++) {
                FireFragmentEntity fire = new FireFragmentEntity(ModEntities.FIRE_FRAGMENT, world);
                // Each fragment starts at the bubble's position raised by 0.15, with zero
                // rotation.
                fire.method_5808(this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 0.0f, 0.0f);
                // The angle covers a full turn: a draw of 0.25 gives π/2, so vx is 0 and vz equals
                // speed.
                double angle = world.field_9229.method_43058() * Math.PI * 2;

                // Horizontal speed is 0.14 plus up to 0.12; a draw of 0.5 gives 0.20.
                double speed = 0.14 + world.field_9229.method_43058() * 0.12;

                double vx = Math.cos(angle) * speed;
                double vz = Math.sin(angle) * speed;
                // A small upward start of 0.02 to 0.025, which the fragment's own -0.04 per call
                // soon overcomes.
                double vy = 0.02 + world.field_9229.method_43058() * 0.005;

                fire.method_18800(vx, vy, vz);
                world.method_8649(fire);
            }
        }
        super.explode();
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double centerX, double centerY, double centerZ) {
        // The number of iterations scales with power: a power of 2.0 gives 26.
        int count = (int) (power * 13);
        
        for (int i = 0; i < count; i++) {
            double dx = world.field_9229.method_43058() * 2.0 - 1.0;
            double dy = world.field_9229.method_43058() * 2.0 - 1.0;
            double dz = world.field_9229.method_43058() * 2.0 - 1.0;
            
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // A zero vector cannot be normalized, so that iteration spawns nothing and the total
            // can fall below count.
            if (length == 0) continue;
            
            dx /= length;
            dy /= length;
            dz /= length;
            
            // Both particles of an iteration are spawned with a count of 0 and the unit vector
            // times 5.0 in the next three slots, so they share one direction.
            double speed = 5.0;
            
            world.method_65096(
                new TintedParticleEffect(
                    class_2398.field_11240,
                    0xB84478, 0xFFC97D),
                centerX, centerY, centerZ,
                0, dx * speed, dy * speed, dz * speed, 0.05F);
            
            world.method_65096(
                new ColoredBubbleParticleEffect(0x232323, 0.25f, world.field_9229.method_43048(24) + 4, 1),
                centerX, centerY, centerZ,
                0, dx * speed, dy * speed, dz * speed, 0.066F);
        }
    }

    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        world.method_43128(null, x, y, z,
            class_3417.field_14803,
            class_3419.field_15245, 0.7f,
            world.field_9229.method_43057() * 1.3f + 0.8f);
            
    }

    @Override
    protected class_1792 method_16942() {
        // Returns the same item used for the stack in the owner constructor.
        return ModItems.FIRE_BUBBLE;
    }
}
