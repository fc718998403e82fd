/*
 * A twenty-slot class_1277. Its method_27070 admits only ModItems.BUBBLE or COLORED_BUBBLES
 * values, and its method_5444 returns the per-jar slotCapacity.
 */
package com.bralator.bubbleup.items;

import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1277;
import net.minecraft.class_1799;

public class BubbleJarInventory extends class_1277 {
    private final int slotCapacity;

    public BubbleJarInventory(int slotCapacity) {
        super(20);
        this.slotCapacity = slotCapacity;
    }

    @Override
    public boolean method_27070(class_1799 stack) {
        return ModItems.COLORED_BUBBLES.containsValue(stack.method_7909())
                || stack.method_31574(ModItems.BUBBLE);
    }

    @Override
    public int method_5444() {
        return slotCapacity;
    }
}
