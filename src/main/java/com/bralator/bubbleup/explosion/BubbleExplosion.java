/*
 * Applies a radial burst around a bubble projectile. The constructor copies the projectile's
 * world, position, range, damage, knockback, effects, owner and air value into fields, and
 * explode() then works from those fields. explode() does nothing where method_8608 is true.
 * Otherwise it spawns particles and plays a sound through the projectile's own hooks, then pushes,
 * damages and applies effects to the entities in range. The three steps are protected and can be
 * overridden, while explode() is final and fixes their order.
 */
package com.bralator.bubbleup.explosion;

import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModDamageTypes;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class BubbleExplosion {

    protected final class_1937 world;

    protected final double x;
    protected final double y;
    protected final double z;

    protected final float radius;

    protected final float knockbackStrength;
    protected float verticalStrength;

    protected final float damage;

    protected final List<class_1293> effects;
    protected final class_1297 owner;
    protected final boolean isAffectOwner;
    protected final int airRecovery;

    protected final BaseBubbleProjectile projectile;

    /**
     * Position, range and strengths are read once here, so later changes to the projectile do not
     * move or resize an explosion already built.
     */
    public BubbleExplosion(BaseBubbleProjectile projectile) {
        this.projectile = projectile;

        this.world = projectile.method_73183();

        this.x = projectile.method_23317();
        this.y = projectile.method_23318();
        this.z = projectile.method_23321();

        this.radius = projectile.getExplosionRange();
        this.damage = projectile.getExplosionDamage();

        this.knockbackStrength = projectile.getKnockbackStrength();
        this.verticalStrength = projectile.getVerticalStrength();

        this.effects = projectile.getEffects();
        this.owner = projectile.method_24921();
        this.isAffectOwner = projectile.isAffectOwner();

        this.airRecovery = projectile.getAirRecovery();
    }

    public final void explode() {
        if (world.method_8608()) return;

        class_3218 serverWorld = (class_3218) world;

        spawnParticles(serverWorld);
        playSound(world);

        applyEffects(serverWorld);
    }

    protected void spawnParticles(class_3218 serverWorld) {
        projectile.spawnExplosionParticles(serverWorld, radius, x, y, z);
    }

    protected void playSound(class_1937 world) {
        projectile.playExplosionSound(world, x, y, z);
    }

    protected void applyEffects(class_3218 serverWorld) {
        // The search box is a cube of side 2 × radius, so entities near its corners can lie
        // farther away than radius. Their falloff goes negative and is floored to 0.05.
        class_238 box = new class_238(
                x - radius, y - radius, z - radius,
                x + radius, y + radius, z + radius
        );

        List<class_1297> entities = world.method_8335(null, box);

        for (class_1297 entity : entities) {
            class_243 diff = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321())
                    .method_1023(x, y, z);

            double dist = diff.method_1033();
            // An entity exactly at the centre has no direction and is skipped entirely: no push,
            // damage, air or effects.
            if (dist == 0) continue;

            class_243 dir = diff.method_1029();
            // Falloff is linear. With knockbackStrength 2, radius 4 and dist 1, the force is 2 ×
            // 0.75 = 1.5. With verticalStrength 0.5 the upward part is 0.75.
            double force = knockbackStrength * (1.0 - dist / radius);
            force = Math.max(force, 0.05);

            double adjustedVertical = Math.max(force * verticalStrength, 0.1);
            // Entities of these two types are passed over after the force is computed, so they get
            // neither knockback nor damage.
            if (entity.method_5864() == class_1299.field_6043
                    || entity.method_5864() == class_1299.field_28401) {
                continue;
            }

            entity.method_24830(false);
            // The horizontal push follows dir's x and z. The vertical part ignores dir and uses
            // adjustedVertical, so targets below the centre still rise.
            entity.method_5762(dir.field_1352 * force, adjustedVertical, dir.field_1350 * force);
            entity.field_6037 = true;

            if (entity instanceof class_1309 living) {
                // This check comes after the push. An owner excluded by isAffectOwner is still
                // knocked back but takes no damage, air or effects.
                if (entity == owner && !isAffectOwner) {
                    continue;
                }

                if (damage > 0) {
                    class_1282 bubbleDamageSource = serverWorld.method_48963()
                            .method_48797(ModDamageTypes.BUBBLE_EXPLOSION, owner, owner);
                    living.method_64397(serverWorld, bubbleDamageSource, damage);
                }

                // Air is raised by airRecovery with no clamp in this method.
                living.method_5855(living.method_5669() + airRecovery);

                for (class_1293 effect : effects) {
                    // Fresh copy for each entity
                    living.method_6092(new class_1293(effect));
                }
            }
        }
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
