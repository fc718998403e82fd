package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.util.BubbleColors;

import net.minecraft.class_11368;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** 
 * Plain bubble; colored variants take their particle colors from the dye.
 */
public class NormalBubbleProjectile extends BaseBubbleProjectile {

    // --- Constructors ---
    public NormalBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); }

    /**
     * initEffects is not called here, so the effect list is whatever the parent class sets up.
     */
    public NormalBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.BUBBLE));
        this.setMaxBounces(0);
        this.setExplosionRange(3.0f);
        this.setExplosionDamage(0);
        this.launchSpeed = 0.1f; 
    }

        // --- Helper to Set Color ---
    public void setParticleColor(class_1767 color) {
        this.particleConfig.primaryColor = BubbleColors.PRIMARY.get(color);
        this.particleConfig.secondaryColor = BubbleColors.SECONDARY.get(color);
    }

    /**
     * The color is not saved. On load it is found again by matching the stack's item against
     * COLORED_BUBBLES. A plain bubble matches nothing and keeps its default colors.
     */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        
        // Check our stack to see if we are colored
        class_1792 item = this.method_7495().method_7909();
        
        // Check Colored Map
        for (var entry : com.bralator.bubbleup.registry.ModItems.COLORED_BUBBLES.entrySet()) {
            // Compared by identity, so the item must be the very instance held in the map. The
            // first match wins.
            if (entry.getValue() == item) {
                setParticleColor(entry.getKey());
                return; // Found it, stop looking
            }
        }

    }

    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.BUBBLE; }

}
