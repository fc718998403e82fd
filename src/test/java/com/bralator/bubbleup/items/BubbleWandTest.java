/*
 * Checks the bubble wand against the block the test name calls a bubble column. Used toward that
 * block, the wand puts a bubble in inventory slot 1 and takes one damage. Used with no such block,
 * it returns field_5811 and changes nothing. Each test gets its own game and player from the
 * instance fields.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class BubbleWandTest {

    TestGame game = new TestGame();
    class_3222 player = game.player(0.5, 0.5);

    @Test
    void wandOnABubbleColumnGivesABubbleAndWears() {
        // The block is set at 2, 1, 0, which the -90 facing and 30 pitch aim at from the player at
        // 0.5, 0.5.
        game.world.method_8501(new class_2338(2, 1, 0), class_2246.field_10422.method_9564());
        player.method_36456(-90);
        player.method_36457(30);
        class_1799 wand = new class_1799(ModItems.BUBBLE_WAND);
        // Starting at 30 damage, one use reaches 31 and the next leaves the stack empty, so the
        // wand breaks between 31 and 32 damage.
        wand.method_7974(30);
        game.use(player, wand);
        assertEquals(31, wand.method_7919());
        assertTrue(player.method_31548().method_5438(1).method_31574(ModItems.BUBBLE));
        game.use(player, wand);
        assertTrue(wand.method_7960());
    }

    @Test
    void wandOffABubbleColumnDoesNothing() {
        class_1799 wand = new class_1799(ModItems.BUBBLE_WAND);
        // Without the block, the wand gives this result, takes no damage and slot 1 stays empty.
        assertEquals(class_1269.field_5811, game.use(player, wand));
        assertEquals(0, wand.method_7919());
        assertTrue(player.method_31548().method_5438(1).method_7960());
    }
}
