/*
 * A bubble projectile that applies INCRUSTATION and replaces the burst visuals and sound with
 * fixed ones. The owner constructor sets no bounces, a 2.5 range, 0.1 damage, a 0.2 launch speed,
 * and 0.1 for both knockback and vertical strength.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class GlassBubbleProjectile extends BaseBubbleProjectile {
    public GlassBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }
    
    public GlassBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.GLASS_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.GLASS_BUBBLE));
        this.initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(2.5f);
        this.setExplosionDamage(0.1f);
        this.launchSpeed = 0.2f;
        this.knockbackStrength = 0.1f;
        this.verticalStrength = 0.1f;
    }
    
    @Override
    protected void initEffects() {
        // Clearing first keeps one INCRUSTATION entry (500, 0) however often this runs.
        effects.clear();
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.INCRUSTATION), 500, 0, false, false, true));
    }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double centerX, double centerY, double centerZ) {
        // power is not read, so every burst spawns the same 25, 30 and 1 particles; super is not
        // called, so none of the base particles come from here.
        world.method_65096(new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8141)),
                centerX, centerY, centerZ, 25, 0.0, 0.5, 0.0, 0.3);

        world.method_65096(new class_2392(class_2398.field_11218, new class_1799(ModItems.GLASS_BUBBLE)),
                centerX, centerY, centerZ, 30, 0, 0, 0, 0.35);
        int red = 255;
        int green = 255;
        int blue = 255;
        float size = 3.0f;
        // Packs the three channels into one int: (255 << 16) | (255 << 8) | 255 = 0xFFFFFF, with
        // size 3.0.
        class_2390 whiteExplosionEffect = new class_2390(((red << 16) | (green << 8) | blue), size);
        
        // A single particle placed 0.15 above the centre.
        world.method_65096(
                whiteExplosionEffect,
                centerX, centerY + 0.15f, centerZ,
                1, 
                0.0, 0.0, 0.0,
                1.3
            );
    }

    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        // Fixed volume of 1.1 and pitch of 0.8, with no random term.
        world.method_43128(null, x, y, z, 
            class_3417.field_15081,
            class_3419.field_15245, 1.1f, 0.8f);
    }

    @Override
    protected class_1792 method_16942() {
        // Returns the same item used for the stack in the owner constructor.
        return ModItems.GLASS_BUBBLE;
    }
}
