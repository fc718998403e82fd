package com.bralator.bubbleup.data;

/**
 * Actions of the flying aura.
 */
public enum FlyingAuraAction {

    /**
     * These constants carry no data and act only as tags.
     */
    JUMP,

    DASH
}
