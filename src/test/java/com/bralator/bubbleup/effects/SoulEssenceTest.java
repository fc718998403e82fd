/*
 * Three tests check the class_1934 value from method_68876 during and after SOUL_ESSENCE, the
 * method_6063 value with level argument 1, and the state across respawnPlayer and game.rejoin.
 * Each test builds a fresh TestGame; only the SOUL holder is shared.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.interfaces.SoulStateHolder;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1291;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SoulEssenceTest {

    /**
     * Resolved once at class load, before any TestGame in this class is constructed.
     */
    static final class_6880<class_1291> SOUL = class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE);

    @Test
    void levelOneMakesASpectatorSoulUntilItEnds() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        // Starting from field_9220, not the field_9215 seen in the other tests, shows that the end
        // of the effect restores the player's own prior value.
        player.method_7336(class_1934.field_9220);

        player.method_6092(new class_1293(SOUL, 20));
        assertEquals(class_1934.field_9219, player.method_68876());
        // Duration 20 against 25 ticks leaves 5 ticks of margin past the end of the effect.
        game.tick(25);
        assertEquals(class_1934.field_9220, player.method_68876());
    }

    @Test
    void levelTwoTakesTenMaxHealthWhileItLasts() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);

        // Third argument 1 halves the maximum from 20.0 to 10.0, and the mode stays field_9215,
        // unlike at level 0.
        player.method_6092(new class_1293(SOUL, 20, 1));
        assertEquals(10.0F, player.method_6063());
        assertEquals(class_1934.field_9215, player.method_68876());
        game.tick(25);
        assertEquals(20.0F, player.method_6063());
    }

    @Test
    void soulIsUndoneOnRespawnAndKeptOnJoinUntilItEnds() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_6092(new class_1293(SOUL, 200));

        // The 200-long effect is still running at respawn, yet the new player object must come
        // back at field_9215.
        class_3222 respawned = game.server.method_3760().respawnPlayer(player, false);
        assertEquals(class_1934.field_9215, respawned.method_68876());

        // A second player at 2.5 is needed because the first has been replaced by respawned.
        player = game.player(2.5, 0.5);
        player.method_7336(class_1934.field_9220);
        player.method_6092(new class_1293(SOUL, 20));
        // rejoin must bring back both field_9219 and the SoulStateHolder flag, and the 20
        // remaining ticks still run out within the 25 that follow.
        class_3222 loaded = game.rejoin(player);
        assertEquals(class_1934.field_9219, loaded.method_68876());
        assertTrue(((SoulStateHolder) loaded).bubbleup$isSoulForm());
        game.tick(25);
        assertEquals(class_1934.field_9220, loaded.method_68876());
    }
}
