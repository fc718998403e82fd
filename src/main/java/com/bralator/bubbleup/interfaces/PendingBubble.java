/*
 * An integer pending-bubble count, with add and remove operations plus direct get and set.
 */
package com.bralator.bubbleup.interfaces;

public interface PendingBubble {
    void bubbleup$addPendingBubble();
    void bubbleup$removePendingBubble();
    int bubbleup$getPendingBubbles();
    void bubbleup$setPendingBubbles(int value);
}
