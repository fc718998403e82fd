/*
 * One test finds bubble-up:popping_bless in the server's minecraft:enchantment registry. It uses a
 * field_8802 stack first without it and then with it at level 3, counting EnchantBubbleProjectile
 * entities after each use.
 */
package com.bralator.bubbleup.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.EnchantBubbleProjectile;

import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class PoppingBlessTest {

    @Test
    void blessedSwordShootsBubblesThenCoolsDown() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        // orElseThrow fails the test at setup if the enchantment id is not in the registry.
        class_6880<class_1887> bless = game.server.method_30611()
                .<class_1887>method_30530(class_5321.method_29180(class_2960.method_60655("minecraft", "enchantment")))
                .method_10223(class_2960.method_60655("bubble-up", "popping_bless")).orElseThrow();
        class_1799 sword = new class_1799(class_1802.field_8802);

        // Without the component, the same sword must spawn nothing.
        game.use(player, sword);
        assertEquals(0, bubbles(game));

        // Level 3 yields 3 projectiles and leaves method_7919 at 5 on the same stack.
        sword.method_57379(class_9334.field_49633, new class_9304(Map.of(bless, 3)));
        game.use(player, sword);
        assertEquals(3, bubbles(game));
        assertEquals(5, sword.method_7919());

        // A second blessed use with no tick in between must add nothing, leaving the count at 3.
        game.use(player, sword);
        assertEquals(3, bubbles(game));
    }

    long bubbles(TestGame game) {
        return game.world.getEntities().stream().filter(e -> e instanceof EnchantBubbleProjectile).count();
    }
}
