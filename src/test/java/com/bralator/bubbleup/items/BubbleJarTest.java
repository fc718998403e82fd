/*
 * Checks the bubble jar tiers through TestGame. Sneaking use opens a screen whose slots take plain
 * bubbles only up to a per-tier cap. A jar preloaded with bubbles fires one and goes on cooldown.
 * An empty jar fires nothing, sends a message and still cools down. JUnit builds a new test
 * instance for each test method by default, so the fields give every test its own game and player.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class BubbleJarTest {

    TestGame game = new TestGame();
    class_3222 player = game.player(0.5, 0.5);

    @Test
    void sneakUseOpensTheJarForBubblesOnlyUpToTheTierCap() {
        player.method_5660(true);
        class_1792[] jars = {ModItems.BUBBLE_JAR, ModItems.BUBBLE_JAR_AMETHYST, ModItems.BUBBLE_JAR_GOLD,
                ModItems.BUBBLE_JAR_EMERALD, ModItems.BUBBLE_JAR_DIAMOND};
        // caps lines up with jars index by index, so caps[0] is the cap of the plain BUBBLE_JAR
        // and caps[4] the diamond one.
        int[] caps = {5, 6, 8, 10, 12};
        for (int i = 0; i < jars.length; i++) {
            class_1799 jar = new class_1799(jars[i]);
            game.use(player, jar);
            class_1703 screen = player.field_7512;
            // The screen holds 20 slots of its own followed by 36 more, so index 20 is the first
            // slot after the jar's own.
            assertEquals(20 + 36, screen.field_7761.size());
            player.method_31548().method_5447(9, new class_1799(ModItems.BUBBLE, 64));
            // Slot 9 of the inventory was just filled with 64 bubbles and screen slot 20 is acted
            // on, so only caps[i] of those 64 may end up in the jar.
            screen.method_7601(player, 20);
            assertEquals(caps[i], BubbleJarItem.getBubbleCount(jar));
            // Slot 1 must refuse a LOVE_GEM stack, so the jar's slots take bubbles only.
            assertFalse(screen.field_7761.get(1).method_7680(new class_1799(ModItems.LOVE_GEM)));
        }
    }

    @Test
    void useFiresTheNextStoredBubbleWithTheTierStats() {
        class_1799 jar = new class_1799(ModItems.BUBBLE_JAR_DIAMOND);
        // Two stacks of 12 give 24 stored bubbles, so one shot leaves 23.
        jar.method_57379(class_9334.field_49622, class_9288.method_57493(Collections.nCopies(2, new class_1799(ModItems.BUBBLE, 12))));
        game.use(player, jar);
        BaseBubbleProjectile bubble = (BaseBubbleProjectile) game.world.getEntities().get(1);
        // Diamond tier stats: 3.0 explosion damage, and a launch speed of 0.6 checked as the
        // velocity's length to within 0.01.
        assertEquals(3.0f, bubble.getExplosionDamage());
        assertEquals(0.6, bubble.method_18798().method_1033(), 0.01);
        assertEquals(23, BubbleJarItem.getBubbleCount(jar));
        assertEquals(1, jar.method_7909().method_31569(jar));
        assertTrue(jar.method_7909().method_31567(jar));
        assertTrue(jar.method_57353().method_58695(class_9334.field_49632, null).lines().get(1).getString().contains("[240]"));
        // The cooldown is still active after two ticks and gone after the third, so the diamond
        // jar's cooldown ends at three ticks.
        game.tick(2);
        assertTrue(player.method_7357().method_7904(jar));
        game.tick(1);
        assertFalse(player.method_7357().method_7904(jar));
    }

    @Test
    void emptyJarSaysSoAndCoolsDown() {
        class_1799 jar = new class_1799(ModItems.BUBBLE_JAR);
        game.use(player, jar);
        // Only the player remains in the world, so no projectile was spawned.
        assertEquals(1, game.world.getEntities().size());
        assertEquals("message.bubble-up.bubble_jar.noammo", player.getSentMessages().get(0).getString());
        // The cooldown is still running after 59 ticks, so an empty jar's cooldown is at least 60
        // ticks.
        game.tick(59);
        assertTrue(player.method_7357().method_7904(jar));
    }
}
