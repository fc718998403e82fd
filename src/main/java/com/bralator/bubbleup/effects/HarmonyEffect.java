/*
 * Subclasses class_1291 without adding behaviour, only forwarding its constructor's category and
 * color.
 */
package com.bralator.bubbleup.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class HarmonyEffect extends class_1291 {

    public HarmonyEffect(class_4081 category, int color) {
        super(category, color);
    }
}
