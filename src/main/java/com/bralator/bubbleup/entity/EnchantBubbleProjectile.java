/*
 * Normal bubble whose explosion plays a sound chosen at construction instead of BubbleExplosion's
 * playSound, at volume 1.3 and pitch 1.2.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.explosion.BubbleExplosion;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class EnchantBubbleProjectile extends NormalBubbleProjectile {
    private final class_3414 explosionSound;

    public EnchantBubbleProjectile(
            class_3218 world,
            class_1657 player,
            class_3414 explosionSound
    ) {
        super(world, player);
        this.explosionSound = explosionSound;
    }

    @Override
    protected BubbleExplosion createExplosion() {
        // The anonymous subclass overrides only playSound, using the explosion's x, y, z and the
        // outer instance's explosionSound.
        return new BubbleExplosion(this) {
            @Override
            protected void playSound(class_1937 world) {
                world.method_43128(
                        null,
                        x, y, z,
                        EnchantBubbleProjectile.this.explosionSound,
                        class_3419.field_15256,
                        1.3f, 1.2f
                );
            }
        };
    }
}
