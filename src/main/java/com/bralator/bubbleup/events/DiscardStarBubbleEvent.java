/*
 * Runs two server hooks tied to star bubbles and the ally charm effect. On join, star bubbles owed
 * to a player are inserted into the inventory, and whatever doesn't fit stays recorded as pending.
 * On entity load, mobs carrying the ally charm are flagged as allies, lose their current target
 * and their vanilla attack and revenge target goals, and get the charm target goal at top
 * priority.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.data.AllyCharmTargetGoal;
import com.bralator.bubbleup.interfaces.AllyState;
import com.bralator.bubbleup.interfaces.PendingBubble;
import com.bralator.bubbleup.mixin.accessors.MobEntityAccessor;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class DiscardStarBubbleEvent {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.field_14140;

            if(player instanceof PendingBubble bubblePlayer) {
                int pending = bubblePlayer.bubbleup$getPendingBubbles();
                if(pending > 0) {
                    class_1799 bubbles = new class_1799(ModItems.STAR_BUBBLE, pending);
                    player.method_7270(bubbles);
                    // Insertion shrinks the stack, so its remaining count is what is still owed;
                    // with a full inventory the whole amount stays pending for the next join.
                    bubblePlayer.bubbleup$setPendingBubbles(bubbles.method_7947());
                }
            }
        });

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {

            if(!(entity instanceof class_1308 mob)) return;

            if(!mob.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM)))
                return;


            if (!entity.method_73183().method_8608() && entity instanceof AllyState ally)
                ally.bubbleup$setAlly(true);

            class_1355 targetSelector = ((MobEntityAccessor)mob).getTargetSelector();

            // Clearing the target first keeps the mob from continuing an attack it chose before
            // its goals were replaced.
            mob.method_5980(null);

            targetSelector.method_35113(goal ->
                    goal instanceof class_1400<?>
                            || goal instanceof class_1399);

            targetSelector.method_6277(0, new AllyCharmTargetGoal(mob));
        });
    }
}
