/*
 * A bubble projectile whose explosion deals no damage and leaves a FAT_CUTE_CAT at the blast
 * point. explode runs the base explosion, then builds the cat and positions it. It initializes the
 * cat through method_5943, binds it to the owner when the owner is a class_1309, and adds it to
 * the world. createExplosion replaces the base particles and sound.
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
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

public class SecretBubbleProjectile extends BaseBubbleProjectile {
    public SecretBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public SecretBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.SECRET_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.SECRET_BUBBLE));
        this.setExplosionRange(2.0F);
        this.setExplosionDamage(0F);
        this.launchSpeed = 0.2F;
    }




    @Override
    protected void explode() {
        super.explode();

        if (this.method_73183().method_8608()) return;

        FatCuteCatEntity secret =
                ModEntities.FAT_CUTE_CAT.method_5883(
                        this.method_73183(),
                        class_3730.field_16461
                );

        if (secret != null) {

            // Position is set before method_5943 so that the method_8404 lookup uses the cat's new
            // block position rather than its initial one. The cat also gets a 0.1 lift and the
            // bubble's own two rotation angles.
            secret.method_5808(
                    this.method_23317(),
                    this.method_23318() + 0.1,
                    this.method_23321(),
                    this.method_36454(),
                    this.method_36455()
            );

            secret.method_5943(
                    (class_5425) this.method_73183(),
                    this.method_73183().method_8404(secret.method_24515()),
                    class_3730.field_16461,
                    null
            );

            // Without a class_1309 owner, the cat is still added to the world, just without the
            // four owner-related calls below.
            if (this.method_24921() instanceof class_1309 owner) {
                secret.method_6174(owner);
                secret.method_6173(true, true);
                secret.method_24346(false);
                secret.method_5971();
            }

            this.method_73183().method_8649(secret);
        }
    }

    @Override
    protected BubbleExplosion createExplosion() {
        return new BubbleExplosion(this) {
            @Override
            protected void spawnParticles(class_3218 world) {
                // Six particles with 0.3 spread on each axis and 0.7 speed stand in for the base
                // explosion visuals.
                world.method_65096(
                        class_2398.field_11201,
                        this.getX(), this.getY(), this.getZ(),
                        6,     // count
                        0.3, 0.3, 0.3,
                        0.7
                );
            }

            @Override
            protected void playSound(class_1937 world) {
                // Two sounds are layered, each with its own category, volume and pitch.
                world.method_43128(null, x, y, z, class_3417.field_15051, class_3419.field_15254, 1.0f, 1.0f);
                world.method_43128(null, x, y, z, class_3417.field_14627, class_3419.field_15248, 0.8f, 1.2f);
            }
        };
    }


    @Override
    protected class_1792 method_16942() {
        return ModItems.SECRET_BUBBLE;
    }
}
