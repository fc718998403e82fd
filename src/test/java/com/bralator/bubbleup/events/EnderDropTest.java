/*
 * One test lowers an enderman's health to 0.05 and throws GLASS_BUBBLE at it from 3 units along x.
 * After 20 ticks it must be method_29504, and some class_1542 in the world must hold ENDER_BUBBLE.
 */
package com.bralator.bubbleup.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class EnderDropTest {

    @Test
    void endermanKilledByABubbleExplosionDropsEnderBubbles() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        class_1560 enderman = game.spawn(class_1299.field_6091, 3.5, 0.5);
        // Health is so low that the drop, not the damage amount, is what the test checks.
        enderman.method_6033(0.05f);
        player.method_36456(-90);
        game.use(player, new class_1799(ModItems.GLASS_BUBBLE));
        game.tick(20);
        assertTrue(enderman.method_29504());
        assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item
                && item.method_6983().method_31574(ModItems.ENDER_BUBBLE)));
    }
}
