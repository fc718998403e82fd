/*
 * Plain holder for the client settings; ConfigManager fills these fields from the file, starting
 * from these defaults.
 */
package com.bralator.bubbleup.config;

public class BubbleUpConfig {

    public HudPosition soulAnchorPosition = HudPosition.TOP_CENTER;
    public int soulAnchorOffsetX = 0;
    public int soulAnchorOffsetY = 0;

    public boolean dynamicBubbleEffects = true;
    public int externalBubbleEffectChance = 25;
}
