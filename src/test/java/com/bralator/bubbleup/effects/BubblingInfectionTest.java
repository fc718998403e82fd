/*
 * Tests BUBBLING_INFECTION. A long infection on a player gives a 5399-tick infection to a zombie
 * one block away but not to one five blocks away, and over time it lowers the player's health and
 * adds another effect. A 100-tick infection spreads to no one.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BubblingInfectionTest {

    @Test
    void infectionHurtsAndSpreadsToNeighbours() {
        TestGame game = new TestGame();
        class_6880<class_1291> infection = class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION);
        class_3222 player = game.player(0.5, 0.5);
        class_1642 near = game.spawn(class_1299.field_6051, 1.5, 0.5);
        class_1642 far = game.spawn(class_1299.field_6051, 5.5, 0.5);
        player.method_6092(new class_1293(infection, 6000, 0, false, false, true));

        game.tick(1);
        // After one tick the neighbour's infection has 5399 ticks left, not the 5999 the player
        // has left, so spreading does not copy the remaining time.
        assertEquals(5399, near.method_6112(infection).method_5584());
        assertFalse(far.method_6059(infection));
        // Ticks at most 6000 times, continuing while method_6032 is still 20 or method_6026 still
        // holds only one effect; both must have changed by the end.
        for (int i = 0; i < 6000 && (player.method_6032() == 20 || player.method_6026().size() == 1); i++) {
            game.tick(1);
        }
        assertTrue(player.method_6032() < 20);
        assertTrue(player.method_6026().size() > 1);
    }

    @Test
    void shortInfectionDoesNotSpread() {
        TestGame game = new TestGame();
        class_6880<class_1291> infection = class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION);
        class_1642 sick = game.spawn(class_1299.field_6051, 0.5, 0.5);
        class_1642 near = game.spawn(class_1299.field_6051, 1.5, 0.5);
        // At 100 ticks, one tick passes without the neighbour one block away catching it, unlike
        // the 6000-tick case.
        sick.method_6092(new class_1293(infection, 100));

        game.tick(1);
        assertFalse(near.method_6059(infection));
    }
}
