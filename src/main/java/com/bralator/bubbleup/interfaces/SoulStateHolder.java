/*
 * A boolean soul-form flag, exposed as a getter and setter pair.
 */
package com.bralator.bubbleup.interfaces;

public interface SoulStateHolder {
    boolean bubbleup$isSoulForm();
    void bubbleup$setSoulForm(boolean soulForm);
}
