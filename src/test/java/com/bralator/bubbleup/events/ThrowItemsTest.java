/*
 * One test uses field_8814 and field_17515 stacks from a player with yaw -90, checking stack
 * counts, the entity types spawned and their x velocity. While sneaking, it then spends the rest
 * of the charges at once for one class_1674. A stack of 4 used 60 ticks later must spawn nothing
 * more.
 */
package com.bralator.bubbleup.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ThrowItemsTest {

    @Test
    void fireChargesAndWitherRosesFlyOffAsProjectiles() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        class_1799 charges = new class_1799(class_1802.field_8814, 6);
        class_1799 roses = new class_1799(class_1802.field_17515, 2);

        game.use(player, charges);
        game.use(player, roses);
        assertEquals(5, charges.method_7947());
        assertEquals(1, roses.method_7947());
        // get(0) takes the first entity of each type; its x velocity must be above 0.5.
        assertTrue(thrown(game, class_1677.class).get(0).method_18798().field_1352 > 0.5);
        assertTrue(thrown(game, class_1687.class).get(0).method_18798().field_1352 > 0.5);

        game.tick(10);
        player.method_5660(true);
        // The sneaking use takes all 5 remaining charges and still spawns exactly one class_1674.
        game.use(player, charges);
        assertEquals(0, charges.method_7947());
        assertEquals(1, thrown(game, class_1674.class).size());

        game.tick(60);
        // Setting the count back to 4 and using the stack again must leave it at 4, with still
        // only one class_1674.
        charges.method_7939(4);
        game.use(player, charges);
        assertEquals(4, charges.method_7947());
        assertEquals(1, thrown(game, class_1674.class).size());
    }

    List<class_1297> thrown(TestGame game, Class<?> type) {
        return game.world.getEntities().stream().filter(type::isInstance).toList();
    }
}
