/*
 * Defines a bubble that bounces up to three times, plays its own sound on each bounce, and holds
 * one Bubbling Infection effect entry built in initEffects. Its burst spawns power-scaled pairs of
 * colored bubble particles along random unit directions, a tinted cloud of the mod's pandemic
 * particle, and a white dust puff. The directional particles, the cloud and both sounds use the
 * entity's own coordinates, while the dust puff uses the x, y, z passed in.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.ColoredBubbleParticleEffect;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

// A projectile that bounces and applies Bubbling Infection
public class PandemicBubbleProjectile extends BaseBubbleProjectile {

        // --- Constructors ---
    public PandemicBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); }

    /**
     * Only this constructor calls initEffects and sets the three bounces; the entity-type
     * constructor leaves both to the base class.
     */
    public PandemicBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.PANDEMIC_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.PANDEMIC_BUBBLE));
        initEffects();
        this.setMaxBounces(3);
        this.setExplosionRange(3.0f);
        this.setExplosionDamage(0);
        this.launchSpeed = 0.35f; 
    }

    // --- Effects ---
    @Override
    protected void initEffects() {
        // Clear the list to add effects from scratch
        this.effects.clear();
        // The duration argument is 15 * 60 = 900, and the entry uses level 0 with the same
        // trailing flags as the other bubbles.
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION), 15*60, 0, false, false, true));
    }

    /**
     * Replaces the bounce hook with a single sound at the current position, at neutral volume and
     * pitch. super is not called, so this replaces the base behaviour instead of adding to it.
     */
    @Override
    protected void playBounceEffects() {
        this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.BUBBLE_BOUNCE_PANDEMIC, class_3419.field_15248, 1.0f, 1.0f);
    }


    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.PANDEMIC_BUBBLE; }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double x, double y, double z) {
        // Particle Density: 
        // Big Bubble (3.0) -> 15 particles. Small (1.0) -> 5 particles.

        int count = (int)(power * 5);
        // count truncates power * 5: power 2.5 gives 12 iterations, and any power below 0.2 gives
        // none.
        for (int i = 0; i < count; i++) {
            double dx = world.field_9229.method_43058() * 2 - 1;
            double dy = world.field_9229.method_43058() * 2 - 1;
            double dz = world.field_9229.method_43058() * 2 - 1;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Skips a zero-length draw to avoid dividing by zero, so that iteration adds no pair.
            if (len != 0) {
                dx /= len; dy /= len; dz /= len;

                double speed = 0.25; 

                // A pale particle whose second argument is 0.15 minus 0.05 times a float draw and
                // whose third is 4 plus an integer draw. Its count is 0, with the shared direction
                // times 0.25 in the three offset slots.
                world.method_65096(
                    new ColoredBubbleParticleEffect(
                        0xA4B0A6,
                        world.field_9229.method_43057() * -0.050000004f + 0.15f, 
                        world.field_9229.method_43048(32) + 4,
                        1
                    ),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0,
                    dx * speed, dy * speed, dz * speed,
                    0.70
                );

                // A greener particle on the same direction: its second argument is 0.25 minus 0.1
                // times a draw, its third is 2 plus a smaller draw, and its last argument is 1.3
                // against 0.70 above.
                world.method_65096(
                    new ColoredBubbleParticleEffect(
                        0x8EA862,
                        world.field_9229.method_43057() * -0.099999994f + 0.25f, 
                        world.field_9229.method_43048(10) + 2,
                        1
                    ),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0,
                    dx * speed, dy * speed, dz * speed,
                    1.3
                );
            }
        }

        // Drawn once per burst whatever the power: six tinted particles 0.5 above the entity,
        // spread 0.3, 0.2 and 0.3 on the three axes.
        world.method_65096(
                new TintedParticleEffect(ModParticles.PANDEMIC_PARTICLE, 0xD6BB81, 0xB2C965),
                this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
                6,
                0.3, 0.2, 0.3,
                0.1
            );


        // Create a white dust burst
        int red = 255;
        int green = 255;
        int blue = 255;
        float size = 3.0f;

        // Packs the channels as 0xRRGGBB; all three at 255 give 0xFFFFFF.
        class_2390 whiteExplosionEffect = new class_2390(
            (red << 16) | (green << 8) | blue, 
            size
        );
        world.method_65096(whiteExplosionEffect, x,
                    y + 0.15f, z, 1, 0.0, 0.0, 0.0, 1.3);


    }


    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        // One pop, louder than normal (1.3) and lower in pitch (0.8), in the same category as the
        // bounce sound.
        world.method_43128(
            null, // Player - if non-null, will play sound for every nearby player *except* the specified player
        this.method_23317(), this.method_23318(), this.method_23321(), // The position of where the sound will come from
        ModSounds.PANDEMIC_POP, // The sound that will play
        class_3419.field_15248, // This determines which of the volume sliders affect this sound
        1.3f, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
        0.8f // Pitch multiplier, 1 is normal, 0.5 is half pitch, etc
        );
    }
}
