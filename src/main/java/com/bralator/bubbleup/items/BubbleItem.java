/*
 * Defines a usable bubble item built from a projectile factory and a rarity. The rarity drives the
 * single tooltip line and the colour of the display name. Using the item where method_8608 is
 * false spawns a projectile from the factory beside the player and aims it. It then removes one
 * item unless field_7477 is set and starts a cooldown. createProjectile exposes the same factory
 * to other code, such as the bubble jar.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.data.BubbleRarity;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.entity.SoulBubbleProjectile;
import com.bralator.bubbleup.util.RarityAnimationsHelper;
import com.bralator.bubbleup.util.RarityVisualResolver;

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
import net.minecraft.class_5244;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class BubbleItem extends class_1792 {
    private final BiFunction<class_1937, class_1657, BaseBubbleProjectile> projectileFactory;
    private final BubbleRarity rarity;

    public BubbleItem(class_1792.class_1793 settings, BiFunction<class_1937, class_1657, BaseBubbleProjectile> projectileFactory, BubbleRarity rarity) {
        super(settings);
        this.projectileFactory = projectileFactory;
        this.rarity = rarity;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {

        textConsumer.accept(RarityAnimationsHelper.buildTooltip(rarity));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {

        // Falls back to class_5244.field_39003 when the stack has no field_50239 component, then
        // recolours the result by rarity.
        class_2561 baseName = stack.method_57353().method_58695(class_9334.field_50239, class_5244.field_39003);

        return baseName.method_27661()
                .method_27694(style -> style.method_36139(RarityVisualResolver.resolveNameColor(rarity)));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (!world.method_8608()) {
            BaseBubbleProjectile projectile = projectileFactory.apply(world, user);
            // The spawn point is offset 0.5 blocks at yaw + 90°. For method_36454 = 0, cos gives 0
            // and sin gives 1, so the bubble spawns at z + 0.5, 0.1 below method_23320.
            double x = user.method_23317() + Math.cos(Math.toRadians(user.method_36454() + 90)) * 0.5;
            double y = user.method_23320() - 0.1;
            double z = user.method_23321() + Math.sin(Math.toRadians(user.method_36454() + 90)) * 0.5;

            projectile.method_30634(x, y, z);
            projectile.method_24919(user, user.method_36455(), user.method_36454(), 0F, projectile.getLaunchSpeed(), 0F);

            // Only a sneaking user gives a soul bubble their profile. The same method_5715 flag is
            // then passed to method_5660 for every projectile.
            if (projectile instanceof SoulBubbleProjectile soul && user.method_5715()) {
                soul.setProfile(
                        class_9296.method_73307(
                                user.method_7334()
                        )
                );
            }
            projectile.method_5660(user.method_5715());
            projectile.method_16940(new  class_1799(this));

            world.method_8649(projectile);
            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
            // The cooldown is keyed on a fresh stack of this item, so it still applies after the
            // held stack runs out.
            user.method_7357().method_62835(new  class_1799(this), projectile.getUseCooldownTicks());
        }
        return class_1269.field_5812;
    }

    /**
     * Builds a projectile without placing or launching it, so callers must position, aim and spawn
     * it themselves.
     */
    public BaseBubbleProjectile createProjectile(class_1937 world, class_1657 player) {
        return projectileFactory.apply(world, player);
    }

    public BubbleRarity getRarity() {
        return rarity;
    }
}
