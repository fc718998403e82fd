/*
 * Stores a game mode as an int, alongside a separate boolean soul-effect flag.
 */
package com.bralator.bubbleup.interfaces;

public interface StoredGameModeHolder {
    int bubbleup$getStoredGameMode();
    void bubbleup$setStoredGameMode(int mode);

    boolean bubbleup$getIsSoulEffect();
    void bubbleup$setIsSoulEffect(boolean isSoulEffect);

}
