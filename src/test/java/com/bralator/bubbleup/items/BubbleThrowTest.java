/*
 * Throws one bubble from a stack of four at a zombie three blocks ahead. It checks that the stack
 * drops to three, the item goes on cooldown and exactly one bubble projectile exists. After 40
 * ticks no projectile remains, and the zombie has either a positive field_1352 velocity or has
 * moved past its spawn x of 3.5.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class BubbleThrowTest {

    @Test
    void thrownBubbleFliesPopsAndPushesTheZombie() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90); // facing +x
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);
        class_1799 stack = new class_1799(ModItems.BUBBLE, 4);

        game.use(player, stack);

        assertEquals(3, stack.method_7947());
        assertTrue(player.method_7357().method_7904(stack));
        assertEquals(1, game.world.getEntities().stream().filter(e -> e instanceof BaseBubbleProjectile).count());
        game.tick(40);
        assertEquals(0, game.world.getEntities().stream().filter(e -> e instanceof BaseBubbleProjectile).count());
        // Either condition passes, so the check holds whether the push is still moving the zombie
        // at tick 40 or has already carried it forward and died down.
        assertTrue(zombie.method_18798().field_1352 > 0 || zombie.method_23317() > 3.5);
    }
}
