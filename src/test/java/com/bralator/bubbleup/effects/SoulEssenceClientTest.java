/*
 * One client-side test puts SOUL_ESSENCE on the server player and on client.field_1724, sets a
 * perspective and opens a screen, then runs method_1574 twice. Afterwards the perspective must be
 * field_26664, no screen may be open, and the player's state is checked. Once method_6016 removes
 * the effect, one more method_1574 lets method_5728(true) take effect again.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_5498;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SoulEssenceClientTest {

    @Test
    void aSoulsClientIsHeldInFirstPersonWithoutSprintFlySpeedOrScreens() {
        class_6880<class_1291> soul = class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE);
        TestGame game = new TestGame();
        class_3222 serverPlayer = game.player(0.5, 0.5);
        // The effect is applied on both sides because field_1724 is a class_746, a separate object
        // from the class_3222 serverPlayer, and the checks below read the client object.
        serverPlayer.method_6092(new class_1293(soul, 200));
        class_310 client = game.client(serverPlayer);
        class_746 player = client.field_1724;
        player.method_6092(new class_1293(soul, 200));
        client.field_1690.method_31043(class_5498.field_26665);
        // An empty anonymous class_437 subclass is enough to fill field_1755, which the assertNull
        // below expects to be cleared.
        client.method_1507(new class_437(class_2561.method_43473()) {
        });

        client.method_1574();
        client.method_1574();
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());
        assertNull(client.field_1755);
        assertFalse(client.method_73196());
        player.method_5728(true);
        // 0.1F is written, but 0.04F must be read back, so the effect holds this value in place
        // while it lasts.
        player.method_31549().method_7248(0.1F);
        assertFalse(player.method_5624());
        assertEquals(0.04F, player.method_31549().method_7252());

        player.method_6016(soul);
        client.method_1574();
        player.method_5728(true);
        // Only one method_1574 after removal is needed before sprinting can be turned on again.
        assertTrue(player.method_5624());
    }
}
