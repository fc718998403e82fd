/*
 * Holds three related values: an anchor position as class_2338, its dimension as class_2960, and a
 * flag for whether an anchor is held.
 */
package com.bralator.bubbleup.interfaces;

import net.minecraft.class_2338;
import net.minecraft.class_2960;

public interface SoulAnchorHolder {
    class_2338 bubbleup$getAnchorPos();
    void bubbleup$setAnchorPos(class_2338 pos);

    class_2960 bubbleup$getAnchorDimension();
    void bubbleup$setAnchorDimension(class_2960 dim);

    void bubbleup$setHasSoulAnchor(boolean hasAnchor);
    boolean bubbleup$getHasSoulAnchor();
}
