/*
 * Opens the bubble jar screen on a TestGame client and draws it into a recording class_332 to
 * check the slots and count text it shows. Both tests use a gold jar whose seventh slot holds
 * seven bubbles. One test sneak-uses the jar from the main hand, then calls method_7601 on that
 * slot and expects 0/160 after a tick. The other test uses the jar from the off hand.
 */
package com.bralator.bubbleup.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class BubbleJarScreenTest {

    /**
     * Draws the client's current screen (field_1755) with 0, 0 and 0.0F into a fresh context the
     * size of the client window.
     */
    static class_332 draw(class_310 client) {
        class_332 context = new class_332(class_310.WIDTH, class_310.HEIGHT);
        client.field_1755.method_25394(context, 0, 0, 0.0F);
        return context;
    }

    static long count(class_332 context, String text) {
        // Only text drawn at exactly (102, 43) is counted.
        return context.drawn.stream().filter(d -> text.equals(d.what()) && d.x() == 102 && d.y() == 43).count();
    }

    static class_1799 goldJarWithSevenBubbles() {
        class_1799 jar = new class_1799(ModItems.BUBBLE_JAR_GOLD);
        // Six empty stacks put the seven bubbles at index 6, the slot the first test later acts
        // on.
        List<class_1799> contents = new ArrayList<>(Collections.nCopies(6, class_1799.field_8037));
        contents.add(new class_1799(ModItems.BUBBLE, 7));
        jar.method_57379(class_9334.field_49622, class_9288.method_57493(contents));
        return jar;
    }

    /**
     * JUnit makes a new instance for each test by default, so each test gets its own game, player
     * and client.
     */
    final TestGame game = new TestGame();
    final class_3222 player = game.player(0.5, 0.5);
    final class_310 client = game.client(player);

    @Test
    void sneakUseShowsTheJarsSlotsAndCountOnTheClient() {
        class_1799 jar = goldJarWithSevenBubbles();

        player.method_5660(true);
        game.use(player, jar);

        assertInstanceOf(BubbleJarScreen.class, client.field_1755);
        class_332 context = draw(client);
        int x = (class_310.WIDTH - 176) / 2;
        int y = (class_310.HEIGHT - 256) / 2;
        // The bubble stack must be drawn once, 18 pixels right of and below (x + 44, y + 54),
        // where x and y centre a 176 by 256 area in the window.
        assertEquals(1, context.drawn.stream().filter(d -> d.what() instanceof class_1799 stack && stack.method_31574(ModItems.BUBBLE)
                && stack.method_7947() == 7 && d.x() == x + 44 + 18 && d.y() == y + 54 + 18).count());
        assertEquals(1, count(context, "7/160"));

        player.field_7512.method_7601(player, 6);
        game.tick(1);
        assertEquals(1, count(draw(client), "0/160"));
    }

    @Test
    void offHandJarShowsItsOwnCapacity() {
        class_1799 jar = goldJarWithSevenBubbles();
        player.method_6122(class_1268.field_5810, jar);

        player.method_5660(true);
        player.field_13974.method_14256(player, game.world, jar, class_1268.field_5810);

        assertEquals(1, count(draw(client), "7/160"));
    }
}
