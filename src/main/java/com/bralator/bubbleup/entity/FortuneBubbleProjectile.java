/*
 * A random-effect bubble that supplies its effect pool and category to
 * RandomEffectBubbleProjectile. loadVanillaEffects registers 15 entries through addVanilla, and
 * getExternalCategory returns class_4081.field_18271. The owner constructor sets no bounces, a 3.0
 * range, 0.0 damage, a 0.3 launch speed, a cooldown of 25 and two particle colours.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class FortuneBubbleProjectile extends RandomEffectBubbleProjectile {
    public FortuneBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public FortuneBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.FORTUNE_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.FORTUNE_BUBBLE));
        this.setMaxBounces(0);
        this.setExplosionRange(3.0f);
        this.setExplosionDamage(0.0f);
        this.launchSpeed = 0.3f;
        this.cooldown =25;
        this.particleConfig.primaryColor = 0x73FFF3;
        this.particleConfig.secondaryColor = 0xE596FF;
    }

    @Override
    protected void loadVanillaEffects() {
        // Each entry passes two pairs of numbers. Most pairs hold equal values, but field_5898
        // (30/120 and 1/3), field_5917 (0/1), field_5918 (50/150) and SOAPY_BARRIER (30/120) have
        // differing ones.
        this.addVanilla(class_1294.field_5924, 10, 25, 1, 1, true);
        this.addVanilla(class_1294.field_5904, 25, 25, 1, 1, true);
        this.addVanilla(class_1294.field_5898, 30, 120, 1, 3, true);
        this.addVanilla(class_1294.field_5907, 12, 12, 1, 1, true);
        this.addVanilla(class_1294.field_5915, 1, 1, 1, 1, true);
        this.addVanilla(class_1294.field_5926, 180, 180, 0, 0, true);
        this.addVanilla(class_1294.field_5922, 3, 3, 1, 1, true);
        this.addVanilla(class_1294.field_5925, 180, 180, 0, 0, true);
        this.addVanilla(class_1294.field_5917, 200, 200, 0, 1, true);
        this.addVanilla(class_1294.field_5910, 60, 60, 1, 1, true);
        this.addVanilla(class_1294.field_5913, 30, 30, 1, 1, true);
        this.addVanilla(class_1294.field_5906, 30, 30, 0, 0, true);
        this.addVanilla(class_1294.field_5918, 50, 150, 0, 0, true);
        this.addVanilla(class_1294.field_5923, 20, 20, 0, 0, true);
        // The only entry looked up through class_7923.field_41174, and the only one passing false
        // as its last argument.
        this.addVanilla(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER), 30, 120, 0, 0, false);
    }

    @Override
    protected class_4081 getExternalCategory() {
        return class_4081.field_18271;
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.FORTUNE_BUBBLE;
    }
}
