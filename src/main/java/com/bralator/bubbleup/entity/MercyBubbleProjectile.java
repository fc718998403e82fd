package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5743;
import net.minecraft.class_7923;
import net.minecraft.class_9848;

// A projectile that applies Ally Charm
public class MercyBubbleProjectile extends BaseBubbleProjectile {
    // Gold to white transition colors
    private final int gold = class_9848.method_61324(255, 255, 217, 64);
    private final int white = class_9848.method_61324(255, 255, 255, 255);

    // Red transition colors
    private final int col1 = class_9848.method_61323(255,97,97);
    private final int col2 = class_9848.method_61323(255,54,54);


    // --- Constructors ---
    public MercyBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); }

    public MercyBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.MERCY_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.MERCY_BUBBLE));
        initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(3.0f);
        this.setExplosionDamage(0);
        // Small knockback on both axes, so targets are barely moved.
        this.knockbackStrength = 0.1f;
        this.verticalStrength = 0.1f;
        this.launchSpeed = 0.3f; 
    }

    // --- Effects ---
    @Override
    protected void initEffects() {
        // Clear the list to add effects from scratch
        this.effects.clear();
        // --- Ally Charm ---
        effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM), 500, 0, false, false, true));
    }

    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.MERCY_BUBBLE; }

    @Override
    public void spawnExplosionParticles(class_3218 world, float power, double x, double y, double z) {
        // 15 tinted particles spread 0.2 across and 0.1 up from the burst point.
        world.method_65096(
            new TintedParticleEffect(class_2398.field_46763, 16432183, 11871268),
            x, y, z,
            15,
            0.2, 0.1, 0.2,
            0.4
        );
        // Centered on the entity's current position, not on the x, y, z passed in, as is the burst
        // that follows.
        world.method_65096(
            new class_5743(
                this.col1, 
                this.col2, 
                0.7f
            ),
            this.method_23317(), this.method_23318(), this.method_23321(),
            10,
            0.5, 1, 0.5,
            0.6
        );

        world.method_65096(
            new class_5743(
                this.gold, 
                this.white, 
                0.8f
            ),
            this.method_23317(), this.method_23318(), this.method_23321(),
            10,
            0.5, 1, 0.5,
            0.4
        );
        // Three dust particles, 0.15 above the burst point, at size 2.0.
        world.method_65096(new class_2390(0xFC033D, 2.0f), x, y + 0.15f, z, 3, 0.0, 0.1, 0.0, 0.5);
    }


    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        // Both pops play at the entity's position, not at the given x, y, z, and use the same
        // sound category.
        world.method_43128(
            null, // Player - if non-null, will play sound for every nearby player *except* the specified player
        this.method_23317(), this.method_23318(), this.method_23321(), // The position of where the sound will come from
        ModSounds.BUBBLE_POP_3, // The sound that will play
        class_3419.field_15248, // This determines which of the volume sliders affect this sound
        1.5f, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
        0.9f // Pitch multiplier, 1 is normal, 0.5 is half pitch, etc
        );

        // A quieter second layer (0.6) at a higher pitch (1.3) over the first pop.
        world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.MERCY_POP, class_3419.field_15248, 0.6f, 1.3f);
    }
}
