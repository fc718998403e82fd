/*
 * A single-method callback that receives a class_1309 entity and an integer amplifier.
 */
package com.bralator.bubbleup.interfaces;

import net.minecraft.class_1309;

public interface OnEffectRemoved {
    void onRemoved(class_1309 entity, int currentAmplifier);
}
