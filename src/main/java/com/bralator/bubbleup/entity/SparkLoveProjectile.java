/*
 * A thrown projectile that reports the love sword as its item. Every server tick it trails
 * class_5743 particles, and on about half of ticks it plays a sound. On impact the server collects
 * the entities within 3.5 blocks of its box. When method_5715 holds, each class_1309 among them is
 * healed by 5 and gets heart particles and a sound. Otherwise the first class_1309 found triggers
 * one power-1 explosion at the projectile. In both cases the projectile then discards itself.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_5743;

public class SparkLoveProjectile extends class_3857 {

    public SparkLoveProjectile(class_1937 world, class_1657 user) {
        super(ModEntities.SPARK_LOVE_PROJECTILE, world);
        // Records the thrower as the owner.
        this.method_7432(user);
    }

    public SparkLoveProjectile(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Client copies skip this, so the particles and sounds come only from the server.
        if (method_73183().method_8608()) return;

        class_3218 serverWorld = (class_3218) method_73183();

        serverWorld.method_65096(
                new class_5743(
                        0x324233,
                        0x324445,
                        0.6f
                ),
                method_23317(), method_23318(), method_23321(),
                10, 0.1, 0.1, 0.1, 0.6
        );

        // The random float passes 0.5 on roughly every other tick.
        if (serverWorld.field_9229.method_43057() > 0.5) {
            serverWorld.method_43128(
                    null,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    class_3417.field_47192,
                    class_3419.field_15256,
                    0.5f,
                    1.7f
            );
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        class_1937 world = method_73183();

        if (world.method_8608()) return;

        // The box grows by 3.5 on every side, and the projectile itself is excluded from the
        // results.
        List<class_1297> entities = world.method_8335(this, method_5829().method_1014(3.5));

        class_3218 serverWorld = (class_3218) world;

        for (class_1297 target : entities) {
            if (target instanceof class_1309 living) {
                // method_5715 is read from the projectile, not the target, so all targets take the
                // same branch.
                if (method_5715()) {
                    living.method_6025(5.0f);

                    serverWorld.method_65096(
                            class_2398.field_11201,
                            living.method_23317(),
                            living.method_23320() + 0.6,
                            living.method_23321(),
                            2,
                            0.1, 0.3, 0.1,
                            0.2
                    );

                    // The sound plays at the projectile once per healed target, so several targets
                    // layer it.
                    serverWorld.method_43128(
                            null,
                            method_23317(),
                            method_23318(),
                            method_23321(),
                            class_3417.field_19197,
                            class_3419.field_15256,
                            1.3f,
                            1.7f
                    );
                } else {
                    // A power-1 explosion without fire. The break below stops the loop at the
                    // first living target, so at most one explosion happens.
                    serverWorld.method_8537(
                            this,
                            method_23317(),
                            method_23318(),
                            method_23321(),
                            1.0f,
                            false,
                            class_1937.class_7867.field_40888
                    );
                    break;
                }
            }
        }

        // The projectile is removed even when no entity was in range.
        method_31472();
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.LOVE_SWORD;
    }
}
