/*
 * Turns a use of the item into a spark projectile launch. Each use where world.method_8608() is
 * false builds a SparkLoveProjectile from the injected factory, places it beside the user,
 * launches it in one of two modes and sets a cooldown. The tooltip method turns the stored
 * BubbleRarity into one line, and the name method applies a fixed style.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.data.BubbleRarity;
import com.bralator.bubbleup.entity.SparkLoveProjectile;
import com.bralator.bubbleup.util.RarityAnimationsHelper;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5244;
import net.minecraft.class_9334;

public class LoveSwordItem extends class_1792 {

    /**
     * Called once per use with the world and the user; the projectile's position is set again
     * afterwards, so any position the factory gives it is overwritten.
     */
    private final BiFunction<class_1937, class_1657, SparkLoveProjectile> projectileFactory;
    private final BubbleRarity rarity;

    public LoveSwordItem(class_1792.class_1793 settings, BiFunction<class_1937, class_1657, SparkLoveProjectile> projectileFactory, BubbleRarity rarity) {
        super(settings);
        this.projectileFactory = projectileFactory;
        this.rarity = rarity;
    }

    /**
     * Adds exactly one tooltip line, built from the stored rarity by
     * RarityAnimationsHelper.buildTooltip; the stack, context, displayComponent and type are not
     * read.
     */
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(RarityAnimationsHelper.buildTooltip(rarity));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Reads the stack's class_9334.field_50239 component, falls back to class_5244.field_39003
        // when it is absent, and styles the result with the value 0xE591FF.
        return stack.method_57353().method_58695(class_9334.field_50239, class_5244.field_39003).method_27661().method_27694(style -> style.method_36139(0xE591FF));
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // All spawning and cooldown work is skipped when world.method_8608() is true, yet the same
        // class_1269.field_5812 is returned either way.
        if (!world.method_8608()) {
            int normalCooldown = 10;
            int sneakCooldown = 40;

            SparkLoveProjectile projectile = projectileFactory.apply(world, user);

            // The offset is 0.5 along the user's method_36454 angle plus 90 degrees. For example,
            // at an angle of 0, cos(90°) is 0 and sin(90°) is 1, so the projectile starts at x + 0
            // and z + 0.5.
            double x = user.method_23317() + Math.cos(Math.toRadians(user.method_36454() + 90)) * 0.5;
            double y = user.method_23320() - 0.1;
            double z = user.method_23321() + Math.sin(Math.toRadians(user.method_36454() + 90)) * 0.5;

            projectile.method_30634(x, y, z);

            // The two branches differ only in the method_5875 and method_5660 flags, the last two
            // method_24919 arguments, the extra sound and the cooldown, which is 40 here and 10
            // below.
            if (user.method_5715()) {
                projectile.method_16940(new class_1799(this));
                projectile.method_5875(false);
                projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.0f, 0.1f);
                projectile.method_5660(true);
                world.method_8649(projectile);

                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_15051, class_3419.field_15248, 1.0f, 1.0f);

                user.method_7357().method_62835(new class_1799(this), sneakCooldown);
            } else {
                projectile.method_16940(new class_1799(this));
                projectile.method_5875(true);
                projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.8f, 0.0f);
                projectile.method_5660(false);
                world.method_8649(projectile);

                user.method_7357().method_62835(new class_1799(this), normalCooldown);
            }
        }
        return class_1269.field_5812;
    }
}
