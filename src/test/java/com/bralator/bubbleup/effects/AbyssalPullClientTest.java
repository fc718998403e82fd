/*
 * Checks the client side of ABYSSAL_PULL, with a client joined as one of two players. While the
 * player's eye block is stone and the effect is on, the player must carry field_5925, method_5756
 * must hold for the other player, and the option must switch to field_26664. Removing the effect
 * must restore both.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class AbyssalPullClientTest {

    @Test
    void insideBlocksTheClientViewsInFirstPersonUnseenUntilOut() {
        TestGame game = new TestGame();
        class_3222 other = game.player(3.5, 0.5);
        class_310 client = game.client(game.player(0.5, 0.5));
        class_746 player = client.field_1724;
        player.method_5875(true);
        // Starting from field_26665 lets the test see the client change the option to field_26664
        // and later back.
        client.field_1690.method_31043(class_5498.field_26665);

        // Puts stone at the block holding the player's eye position, which is the inside-a-block
        // case the test's name describes.
        client.field_1687.method_8501(class_2338.method_49638(player.method_33571()), class_2246.field_10340.method_9564());
        player.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL), 200));
        // The asserts after each method_1574 call show the state the client reaches with the
        // effect on, and then with it off.
        client.method_1574();
        assertTrue(player.method_6059(class_1294.field_5925) && player.method_5756(other));
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());

        // Removing the effect must undo both the hiding and the changed option by the next
        // method_1574.
        player.method_6016(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL));
        client.method_1574();
        assertFalse(player.method_5756(other));
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
    }
}
