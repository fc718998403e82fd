package com.bralator.bubbleup.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModScreenHandlers;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import org.junit.jupiter.api.Test;

class BubbleJarScreenTest {

    @Test
    void bubbleJarScreenShowsTheJarsSlotsAndCount() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(ModItems.BUBBLE_JAR_GOLD));

        class_3929.method_17541(ModScreenHandlers.BUBBLE_JAR, client, 1, class_2561.method_43471("container.bubble-up.bubble_jar"));
        class_1799 bubbles = new class_1799(ModItems.BUBBLE, 7);
        client.field_1724.field_7512.field_7761.get(6).method_53512(bubbles);
        class_332 context = new class_332(class_310.WIDTH, class_310.HEIGHT);
        client.field_1755.method_25394(context, 0, 0, 0.0F);

        assertInstanceOf(BubbleJarScreen.class, client.field_1755);
        int x = (class_310.WIDTH - 176) / 2;
        int y = (class_310.HEIGHT - 256) / 2;
        assertTrue(context.drawn.contains(new class_332.Drawn(bubbles, x + 44 + 18, y + 54 + 18, 16, 16, -1)));
        assertEquals(1, context.drawn.stream().filter(d -> "7/160".equals(d.what()) && d.x() == 102 && d.y() == 43).count());
    }
}
