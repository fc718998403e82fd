/*
 * Bubble that bounces up to three times and swaps its displayed model on each bounce. handleBounce
 * sets the stack's field_54199 component to "bouncy_bubble_bounce" and starts a three-tick
 * countdown, and method_5773 restores "bouncy_bubble_projectile" when the countdown hits zero. It
 * also adds extra explosion particles and uses its own bounce sound.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

public class BouncyBubbleProjectile extends BaseBubbleProjectile {
    /**
     * Ticks left before the normal model returns; 0 means no swap is pending.
     */
    protected int visualCooldownTicks = 0;

    public BouncyBubbleProjectile(class_1299<? extends BaseBubbleProjectile> entityType, class_1937 world) {
        super(entityType, world);
    }

    public BouncyBubbleProjectile(class_1937 world, class_1309 owner) {
        // Passes class_1799.field_8037 to the base constructor, then installs a stack built from
        // ModItems.BOUNCY_BUBBLE with the normal model id.
        super(ModEntities.BOUNCY_BUBBLE_PROJECTILE, owner, world, class_1799.field_8037);

        class_1799 stack = new class_1799(ModItems.BOUNCY_BUBBLE);
        stack.method_57379(class_9334.field_54199, class_2960.method_60655("bubble-up", "bouncy_bubble_projectile"));
        this.method_16940(stack);

        // With 3, the third hit bounces and then explodes immediately.
        this.setMaxBounces(3);
        this.setExplosionRange(2.0f);
        this.setExplosionDamage(4.5f);
        this.launchSpeed = 0.4f;
        particleConfig.primaryColor = 0x88CF7A;
        particleConfig.secondaryColor = 0x6DC961;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down only when method_8608 is false. After a bounce it goes 3, 2, 1, 0, and the
        // model is restored on the third tick.
        if (!this.method_73183().method_8608() && visualCooldownTicks > 0) {
            visualCooldownTicks--;
            if (visualCooldownTicks == 0) {
                class_1799 stack = this.method_7495();
                // An empty stack is replaced by a new one of method_16942's item before the
                // component is set.
                if (stack.method_7960()) {
                    stack = new class_1799(this.method_16942());
                }
                stack.method_57379(class_9334.field_54199, class_2960.method_60655("bubble-up", "bouncy_bubble_projectile"));
                this.method_16940(stack);
            }
        }
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float explosionRange, double x, double y, double z) {
        // Keeps the base burst and adds 15 field_11246 particles spread 0.2, 0.15, 0.2.
        super.spawnExplosionParticles(world, explosionRange, x, y, z);
        world.method_65096(
                class_2398.field_11246,
                x,
                y,
                z,
                15,
                0.2,
                0.15,
                0.2,
                0.6
        );
    }

    @Override
    protected void handleBounce(class_239 hitResult) {
        // Swap to the bounce model for a few ticks
        class_1799 stack = this.method_7495();
        if (stack.method_7960()) {
            stack = new class_1799(this.method_16942());
        }
        stack.method_57379(class_9334.field_54199, class_2960.method_60655("bubble-up", "bouncy_bubble_bounce"));
        this.method_16940(stack);
        // Reset to 3 on every bounce, so a second bounce within three ticks keeps the bounce model
        // longer.
        visualCooldownTicks = 3; // 3 ticks

        // Do the bounce
        super.handleBounce(hitResult);
    }

    // Custom bounce sound
    @Override
    protected void playBounceEffects() {
        // Unlike the base version, this plays without a method_8608 check.
        this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15095, class_3419.field_15256,
                1.0F, 1.3F);
    }

    /**
     * Supplies the item used when the current stack is empty.
     */
    protected class_1792 method_16942() {
        return ModItems.BOUNCY_BUBBLE;
    }
}
