/*
 * Two tests fire a class_1687 at a player with SOAPY_BARRIER and check health, the
 * SoapBubbleShield entity, whether field_17515 ends up in the inventory, and the effect time left.
 * The helpers build the effect instance, scan the inventory, and launch the skull from a zombie
 * that owns it before running 4 ticks.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.SoapBubbleShield;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1661;
import net.minecraft.class_1687;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SoapyBarrierTest {

    private static class_1293 barrier(int ticks, int level) {
        return new class_1293(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER), ticks, level, false, false, true);
    }

    private static boolean holdsWitherRose(class_3222 player) {
        class_1661 inventory = player.method_31548();
        // Scans slots 0 through method_5439() - 1 and returns true as soon as any slot holds
        // field_17515.
        return IntStream.range(0, inventory.method_5439()).anyMatch(i -> inventory.method_5438(i).method_31574(class_1802.field_17515));
    }

    private static void shootSkullAt(TestGame game, class_3222 player) {
        // The owner stands 3 units past the player on x; the skull starts 0.5 short of it at
        // height 1.5 with direction (-1, 0, 0), pointing toward the player's lower x.
        class_1642 zombie = game.spawn(class_1299.field_6051, player.method_23317() + 3, player.method_23321());
        class_1687 skull = new class_1687(game.world, zombie, new class_243(-1, 0, 0));
        skull.method_5814(zombie.method_23317() - 0.5, 1.5, zombie.method_23321());
        game.world.method_8649(skull);
        // The checks after each call assume these 4 ticks are enough for the skull to reach the
        // player.
        game.tick(4);
    }

    @Test
    void soapyBarrierStopsProjectilesAndSlides() {
        TestGame game = new TestGame();
        class_3222 soapy = game.player(0.5, 0.5);
        // plain stands 5 units away on z with no effect, as the baseline for the slide check.
        class_3222 plain = game.player(0.5, 5.5);
        soapy.method_6092(barrier(1000, 0));

        shootSkullAt(game, soapy);
        assertEquals(20, soapy.method_6032());
        assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof SoapBubbleShield));
        assertFalse(holdsWitherRose(soapy));

        // Both players get the same 0.5 x velocity; after 10 ticks soapy must be more than 1 unit
        // further along x than plain.
        soapy.method_18800(0.5, 0, 0);
        plain.method_18800(0.5, 0, 0);
        game.tick(10);
        assertTrue(soapy.method_23317() > plain.method_23317() + 1);
    }

    @Test
    void levelTwoCatchesTheProjectileForBarrierTime() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        // Level argument 1 and duration 4000; after the catch, at most 3300 may remain, so at
        // least 700 has been taken off the starting 4000.
        player.method_6092(barrier(4000, 1));

        shootSkullAt(game, player);
        assertEquals(20, player.method_6032());
        assertTrue(holdsWitherRose(player));
        assertTrue(player.method_6112(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER)).method_5584() <= 4000 - 700);
    }
}
