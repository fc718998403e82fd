/*
 * Defines a bubble with no knockback whose effects list holds five entries, all built in
 * initEffects from one shared duration field. Both constructors rebuild that list, and the
 * owner-fired one also sets range 2.5, zero damage and a slow launch. Its burst layers three
 * particle kinds at the given point: a power-scaled set along random unit directions, ten fixed
 * block-particle sprays, and one white dust puff. The explosion sound overlays two sounds at the
 * same spot.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

// A projectile with four vanilla effects and Frostbite, all sharing one duration
public class IceBubbleProjectile extends BaseBubbleProjectile {

    /**
     * Read by initEffects when it builds each entry. Field initializers run before the constructor
     * bodies, so both constructors see 100. Changing the field later leaves an existing list as it
     * is until initEffects runs again.
     */
    int effectDuration = 100;

    // --- Constructors ---
    public IceBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
        // Rebuilding the list after super means an instance created from the entity type alone
        // still carries all five entries.
        initEffects();
    }
    public IceBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.ICE_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.ICE_BUBBLE));
        initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(2.5f);
        this.setExplosionDamage(0);
        this.knockbackStrength = 0;
        this.verticalStrength = 0;
        this.launchSpeed = 0.2f; 
    }

    // --- Effects ---
    @Override
    protected void initEffects() {
        // Clear the list to add effects from scratch
        this.effects.clear();
        // Every entry takes effectDuration and the same three trailing flags, so the lines differ
        // only in the effect and its level number.
        effects.add(new class_1293(class_1294.field_5909, effectDuration, 255, false, false, true));
        effects.add(new class_1293(class_1294.field_5901, effectDuration, 5, false, false, true));
        effects.add(new class_1293(class_1294.field_5911, effectDuration, 2, false, false, true));
        effects.add(new class_1293(class_1294.field_5907, effectDuration, 2, false, false, true));
        // Frostbite is a mod effect, so it is first turned into the registry entry form through
        // class_7923.field_41174, then wrapped like the vanilla entries.
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.FROSTBITE), effectDuration, 0, false, false, true));
    }
        
    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.ICE_BUBBLE; }

    /**
     * count truncates power * 12, so power 2.5 gives 30 directional iterations and power 0.05
     * gives none. The ten block-particle iterations below run whatever the power is.
     */
    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double x, double y, double z) {
        // Lower particle density (Power 1.0 -> ~12 particles)
        int count = (int)(power * 12);
        
        for (int i = 0; i < count; i++) {
            double dx = world.field_9229.method_43058() * 2 - 1, dy = world.field_9229.method_43058() * 2 - 1, dz = world.field_9229.method_43058() * 2 - 1;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (len != 0) {
                dx /= len; dy /= len; dz /= len;
                // The float literal widens to about 0.2000000003 as a double. This slow speed
                // keeps these particles near the centre, compared with the block spray at 1.0.
                double speed = 0.2f;
                world.method_65096(class_2398.field_28013, x, y, z, 0, dx * speed, dy * speed, dz * speed, 1.6f);
            }
        }

        double speed = 1.0;
        // Runs a fixed ten iterations of three particles each, up to 30 block particles regardless
        // of power. The same zero-length skip applies here.
        for (int i = 0; i < 10; i++) {
            double dx = world.field_9229.method_43058() * 2 - 1, dy = world.field_9229.method_43058() * 2 - 1, dz = world.field_9229.method_43058() * 2 - 1;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (len != 0) {
                dx /= len; dy /= len; dz /= len;
                
                // Block particles built from the block's default state
                world.method_65096(
                    new class_2388(
                        class_2398.field_11217, 
                        class_2246.field_10384.method_9564()
                    ), 
                    x, y, z, 
                    3, // Count
                    dx * speed, dy * speed, dz * speed, 
                    0.3f
                );
            }
        }

        // Create a white dust burst
        int red = 255;
        int green = 255;
        int blue = 255;
        float size = 3.0f;

        // Packs the channels as 0xRRGGBB: 255 << 16 | 255 << 8 | 255 = 0xFFFFFF. Changing red,
        // green or blue tints the puff.
        class_2390 whiteExplosionEffect = new class_2390(
            (red << 16) | (green << 8) | blue, 
            size
        );
        // A single dust particle, raised 0.15 above the burst point, with no spread.
        world.method_65096(whiteExplosionEffect, x,
                    y + 0.15f, z, 1, 0.0, 0.0, 0.0, 1.3);
    }

    
    /**
     * Plays two sounds back to back at the passed burst point, both in the same category with no
     * player given. The second is softer (1.3 against 1.7) and slightly higher in pitch (1.5
     * against 1.4).
     */
    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        world.method_43128(
            null,
            x, y, z,
            class_3417.field_27853,
            class_3419.field_15245,
            1.7f, 1.4f);
        world.method_43128(
            null,
            x, y, z,
            class_3417.field_15081,
            class_3419.field_15245,
            1.3f, 1.5f);
    }
}
