/*
 * Configures a random-effect bubble whose candidate pool comes from loadVanillaEffects and whose
 * category comes from getExternalCategory, both overrides of RandomEffectBubbleProjectile hooks.
 * The owner-fired constructor fills the list through initEffects, then sets the explosion, the
 * launch speed and two particle colors. The entity-type constructor only calls super.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4081;

// A projectile that applies random vanilla effects
public class MisfortuneBubbleProjectile extends RandomEffectBubbleProjectile { 
    
    // --- Constructors ---
    public MisfortuneBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); } 

    public MisfortuneBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.MISFORTUNE_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.MISFORTUNE_BUBBLE));
        initEffects(); 
        this.setMaxBounces(0);
        this.setExplosionDamage(0);
        this.setExplosionRange(2);
        // The later call wins, so an owner-fired bubble ends with explosion damage 0.5, not the 0
        // set two lines above.
        this.setExplosionDamage(0.5f);
        this.launchSpeed = 0.3f; 
        this.particleConfig.primaryColor = 0x85FF9B;
        this.particleConfig.secondaryColor = 0x203B42;
    }

    // --- Effects ---
    @Override
    protected void loadVanillaEffects() {
        // Each call passes an effect, four numbers and a flag to addVanilla. field_5911 appears
        // twice with different numbers, so it becomes two separate candidates.
        addVanilla(class_1294.field_5899, 8, 20, 0, 1, true);
        addVanilla(class_1294.field_5909, 10, 25, 0, 2, true);
        addVanilla(class_1294.field_5911, 8, 18, 0, 1, true);
        addVanilla(class_1294.field_5901, 10, 25, 0, 2, true); 

        addVanilla(class_1294.field_5921, 1, 1, 0, 1, true);
        addVanilla(class_1294.field_5908, 60, 240, 0, 0, true);

        addVanilla(class_1294.field_5903, 5, 15, 0, 2, true);
        addVanilla(class_1294.field_5919, 8, 30, 0, 0, true);
        addVanilla(class_1294.field_5916, 8, 20, 0, 1, true);
        addVanilla(class_1294.field_5911, 15,40, 1, 2, true);

        addVanilla(class_1294.field_5902, 5, 15, 0, 1, true);
        addVanilla(class_1294.field_5920, 8, 20, 0, 1, true);
        addVanilla(class_1294.field_38092, 10, 30, 0, 0, true);
    }

    // --- Overrides Abstract Classes ---
    @Override
    protected class_4081 getExternalCategory() { 
        return class_4081.field_18272;
    }
    
    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.MISFORTUNE_BUBBLE; }

}
