/*
 * Checks the love sword's sneaking and non-sneaking shots and the love pickaxe's ore search and
 * sneak mining. The player stands at 0.5, 0.5 with a zombie at 4.5 on the same line. shoot turns
 * the player, sets sneaking, uses a fresh sword and runs five ticks, so each test checks the
 * results right after.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class LoveToolsTest {

    TestGame game = new TestGame();
    class_3222 player = game.player(0.5, 0.5);
    class_1642 zombie = game.spawn(class_1299.field_6051, 4.5, 0.5);

    void shoot(boolean sneaking) {
        player.method_36456(-90);
        player.method_5660(sneaking);
        game.use(player, new class_1799(ModItems.LOVE_SWORD));
        game.tick(5);
    }

    @Test
    void loveSwordSparkBlastsNearLivingEntities() {
        // A second zombie at 5.5, 1.5 gives the spark more than one living entity nearby.
        game.spawn(class_1299.field_6051, 5.5, 1.5);
        shoot(false);
        // Exactly one explosion is recorded for the non-sneaking shot.
        assertEquals(1, game.world.getExplosions().size());
        assertTrue(zombie.method_6032() < 20);
        assertEquals(player, zombie.method_72393());
    }

    @Test
    void sneakingLoveSwordSparkHeals() {
        // Health is set to 10 and expected at 15, so the sneaking spark heals 5 and causes no
        // explosion.
        zombie.method_6033(10);
        shoot(true);
        assertEquals(15, zombie.method_6032());
        assertTrue(game.world.getExplosions().isEmpty());
    }

    @Test
    void lovePickaxeFindsOreAhead() {
        // The block at 6, 2, 0 lies along +x from the player. A find costs 80 damage and starts a
        // cooldown.
        game.world.method_8501(new class_2338(6, 2, 0), class_2246.field_10442.method_9564());
        player.method_36456(-90);
        class_1799 pickaxe = new class_1799(ModItems.LOVE_PICKAXE);
        game.use(player, pickaxe);
        assertEquals("[❤] Ore found!", player.getSentMessages().get(0).getString());
        assertEquals(80, pickaxe.method_7919());
        assertTrue(player.method_7357().method_7904(pickaxe));
    }

    @Test
    void lovePickaxeWithNoOreInReachSaysSo() {
        class_1799 pickaxe = new class_1799(ModItems.LOVE_PICKAXE);
        game.use(player, pickaxe);
        assertEquals("[✖] No ore found.", player.getSentMessages().get(0).getString());
        assertEquals(0, pickaxe.method_7919());
        // A miss costs no durability, but the cooldown is still running after 159 ticks, so it
        // lasts at least 160.
        game.tick(159);
        assertTrue(player.method_7357().method_7904(pickaxe));
    }

    @Test
    void sneakMiningBreaksTheThreeByThreeSlowly() {
        class_1799 pickaxe = new class_1799(ModItems.LOVE_PICKAXE);
        player.method_6122(class_1268.field_5808, pickaxe);
        player.method_36457(90);
        player.method_5660(true);
        player.method_24830(true);
        // The block at 4, 0, 4 must survive the mining; the other eight positions of the 3×3
        // around 3, 0, 3 must clear.
        game.world.method_8501(new class_2338(4, 0, 4), class_2246.field_9987.method_9564());
        // 0.15 is the value method_7351 must give for field_10340 while sneaking with the pickaxe,
        // which is the slow part of the test name.
        assertEquals(0.15f, player.method_7351(class_2246.field_10340.method_9564()), 1e-6);
        // A single call on the centre position clears the whole area from x 2 to 4 and z 2 to 4.
        player.field_13974.method_14266(new class_2338(3, 0, 3));
        for (int x = 2; x <= 4; x++) {
            for (int z = 2; z <= 4; z++) {
                assertEquals(x != 4 || z != 4, game.world.method_8320(new class_2338(x, 0, z)).method_26215());
            }
        }
        // 5, 0, 3 is just outside the 3×3 and must still fail method_26215, so mining stops at the
        // area's edge.
        assertFalse(game.world.method_8320(new class_2338(5, 0, 3)).method_26215());
    }
}
