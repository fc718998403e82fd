/*
 * Tests ABYSSAL_PULL on the server. A player is pulled down through a stone block and comes to
 * rest on the block at y -6, and the effect has ended by then. A zombie with the effect sinks
 * below -3. An effect that runs out on time also takes the zombie's class_1294.field_5905 away
 * with it.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class AbyssalPullTest {

    @Test
    void playerIsPulledThroughBlocksToBedrockAndMobsSink() {
        TestGame game = new TestGame();
        // The floor is at y 0, with stone at -3 and field_9987 at -6 below (0, 0, 0). The player
        // must pass the stone and stop on the lower block.
        game.world.method_8501(new class_2338(0, -6, 0), class_2246.field_9987.method_9564());
        game.world.method_8501(new class_2338(0, -3, 0), class_2246.field_10340.method_9564());
        class_3222 player = game.player(0.5, 0.5);
        class_1642 zombie = game.spawn(class_1299.field_6051, 5.5, 0.5);
        game.tick(2);
        player.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL), 200));
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL), 200));

        game.tick(20);

        // After 20 ticks the player's y is exactly -5.0, the top of the block at -6, and the
        // 200-tick effect is already gone, so arriving there ends the pull early.
        assertEquals(-5.0, player.method_23318());
        assertFalse(player.method_6059(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL)));
        // The zombie only has to end below the stone's level of -3.
        assertTrue(zombie.method_23318() < -3);
    }

    @Test
    void pullEndsOnTimeAndTakesInvisibilityWithIt() {
        TestGame game = new TestGame();
        class_1642 zombie = game.spawn(class_1299.field_6051, 0.5, 0.5);
        // This 200-tick effect outlives the 3-tick pull, so its removal after 3 ticks can only
        // come from the pull ending.
        zombie.method_6092(new class_1293(class_1294.field_5905, 200));
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL), 3));

        game.tick(3);

        assertFalse(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL)));
        assertFalse(zombie.method_6059(class_1294.field_5905));
    }
}
