/*
 * Calls register on nine event classes in a fixed order. Unlike ModClientEvents, the class carries
 * no @Environment annotation.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.events.BlessPoppingShootEvent;
import com.bralator.bubbleup.events.BlocksBreakEvent;
import com.bralator.bubbleup.events.DiscardStarBubbleEvent;
import com.bralator.bubbleup.events.IncrustationEvent;
import com.bralator.bubbleup.events.LoadServerPlayerEvent;
import com.bralator.bubbleup.events.ModifyLootTableEvent;
import com.bralator.bubbleup.events.RespawnSoulEvent;
import com.bralator.bubbleup.events.RetaliationEvent;
import com.bralator.bubbleup.events.ThrowItemsEvent;

public final class ModEvents {
    public static void register() {
        // Register all event callbacks
        IncrustationEvent.register();
        RetaliationEvent.register();
        BlessPoppingShootEvent.register();
        DiscardStarBubbleEvent.register();
        ModifyLootTableEvent.register();
        BlocksBreakEvent.register();
        ThrowItemsEvent.register();
        RespawnSoulEvent.register();
        LoadServerPlayerEvent.register();
    }
}
