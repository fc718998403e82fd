/*
 * Builds a TestGame and checks two registrations. The server's fuel registry must give a fire
 * bubble stack 2400 ticks. The group registered as bubble-up:bubble_up_group must list exactly 41
 * display stacks, among them the diamond bubble jar and the soul bubble, with the bubble as its
 * icon.
 */
package com.bralator.bubbleup.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class FuelAndItemGroupTest {

    @Test
    void fireBubbleBurnsInTheServersFurnaces() {
        TestGame game = new TestGame();
        assertEquals(2400, game.server.getFuelRegistry().getFuelTicks(new class_1799(ModItems.FIRE_BUBBLE)));
    }

    @Test
    void itemGroupListsTheModsItems() {
        // The game is not kept; it is built only for what its construction sets up before the
        // lookup below.
        new TestGame();
        class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60655("bubble-up", "bubble_up_group")).orElseThrow().comp_349();
        List<class_1799> stacks = group.getDisplayStacks(new class_1761.class_8128(class_7701.field_40182, false, null));
        assertEquals(41, stacks.size());
        assertTrue(stacks.stream().anyMatch(s -> s.method_31574(ModItems.BUBBLE_JAR_DIAMOND)));
        assertTrue(stacks.stream().anyMatch(s -> s.method_31574(ModItems.SOUL_BUBBLE)));
        assertTrue(group.method_7747().method_31574(ModItems.BUBBLE));
    }
}
