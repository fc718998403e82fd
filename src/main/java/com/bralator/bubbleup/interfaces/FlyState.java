/*
 * A boolean fly flag, read and written through a getter and setter pair.
 */
package com.bralator.bubbleup.interfaces;

public interface FlyState {
    boolean bubbleup$isFly();
    void bubbleup$setFly(boolean fly);
}
