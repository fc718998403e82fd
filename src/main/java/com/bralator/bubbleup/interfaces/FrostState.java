/*
 * A boolean frozen flag, read and written through a getter and setter pair.
 */
package com.bralator.bubbleup.interfaces;

public interface FrostState {
    boolean bubbleup$isFrozen();
    void bubbleup$setFrozen(boolean frozen);
}
