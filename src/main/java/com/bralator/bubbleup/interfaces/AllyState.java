/*
 * A boolean ally flag, read and written through a getter and setter pair.
 */
package com.bralator.bubbleup.interfaces;

public interface AllyState {
    boolean bubbleup$isAlly();
    void bubbleup$setAlly(boolean ally);
}
