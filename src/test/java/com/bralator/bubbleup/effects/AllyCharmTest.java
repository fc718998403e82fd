/*
 * Tests ALLY_CHARM on several mobs. A charmed zombie gains class_1294.field_5910, targets another
 * zombie one tick later, and after 500 ticks is removed, with a class_1538 in the world. Charm is
 * refused for a warden and does nothing for a zombie whose field_23716 attribute is 60. A charmed
 * creeper hurts a nearby zombie and leaves the stone floor intact. A charmed player's attacks set
 * a charmed zombie's target.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class AllyCharmTest {

    /**
     * Builds a charm of the given length with 0 and the flags false, false, true; every test here
     * uses these same flags.
     */
    private static class_1293 charm(int ticks) {
        return new class_1293(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM), ticks, 0, false, false, true);
    }

    @Test
    void charmedZombieHuntsHostilesThenVanishesInLightning() {
        TestGame game = new TestGame();
        class_1642 ally = game.spawn(class_1299.field_6051, 0.5, 0.5);
        class_1642 enemy = game.spawn(class_1299.field_6051, 4.5, 0.5);
        ally.method_6092(charm(500));

        // The extra effect is there right after applying, before any tick.
        assertTrue(ally.method_6059(class_1294.field_5910));
        game.tick(1);
        // One tick is enough for the ally to take the zombie 4 blocks away as its method_5968
        // target.
        assertEquals(enemy, ally.method_5968());
        // 499 more ticks make 500, the charm's full length, after which the ally has been removed
        // and a class_1538 exists.
        game.tick(499);
        assertTrue(ally.method_31481());
        assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1538));
    }

    @Test
    void charmIsRefusedAboveFortyHealthAndForBlacklistedMobs() {
        TestGame game = new TestGame();
        class_1642 big = game.spawn(class_1299.field_6051, 0.5, 0.5);
        // A base of 60 puts this zombie above the forty of the test's name.
        big.method_5996(class_5134.field_23716).method_6192(60);
        // A second zombie 4 blocks away gives the big zombie something to target, so a null target
        // after 20 ticks shows the charm had no effect on it.
        game.spawn(class_1299.field_6051, 4.5, 0.5);
        class_7260 warden = game.spawn(class_1299.field_38095, -4.5, 0.5);
        big.method_6092(charm(20));
        warden.method_6092(charm(20));

        // The warden never holds the effect at all.
        assertFalse(warden.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM)));
        // For the big zombie only the outcomes are checked: no field_5910, no target after 20
        // ticks, and not removed.
        assertFalse(big.method_6059(class_1294.field_5910));
        game.tick(20);
        assertNull(big.method_5968());
        assertFalse(big.method_31481());
    }

    @Test
    void charmedCreeperSparesBlocks() {
        TestGame game = new TestGame();
        class_1548 creeper = game.spawn(class_1299.field_6046, 0.5, 0.5);
        class_1642 enemy = game.spawn(class_1299.field_6051, 2.5, 0.5);
        creeper.method_6092(charm(500));

        // Within 40 ticks the creeper is removed and the zombie 2 blocks away has lost health. The
        // stone at (0, 0, 0) under the creeper must still be there.
        game.tick(40);
        assertTrue(creeper.method_31481());
        assertTrue(enemy.method_6032() < 20);
        assertTrue(game.world.method_8320(new class_2338(0, 0, 0)).method_27852(class_2246.field_10340));
    }

    @Test
    void ownersAttackAimsCharmedMobs() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 3.5);
        class_1642 ally = game.spawn(class_1299.field_6051, 0.5, 0.5);
        class_1642 other = game.spawn(class_1299.field_6051, -6.5, 0.5);
        // The player carries the charm too, making them the owner in the test's name.
        player.method_6092(charm(500));
        ally.method_6092(charm(500));

        // Attacks the other zombie up to 40 times and resets its health to 20 after each hit so it
        // never dies. The loop stops once the ally targets it; after that, method_5968 and
        // method_72393 must both return it.
        for (int i = 0; i < 40 && ally.method_5968() != other; i++) {
            player.method_7324(other);
            other.method_6033(20);
        }
        assertEquals(other, ally.method_5968());
        assertEquals(other, ally.method_72393());
    }
}
