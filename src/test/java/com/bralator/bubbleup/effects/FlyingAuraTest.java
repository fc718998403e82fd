/*
 * Tests FLYING_AURA in four cases. A player starting at height 30 keeps field_6017 under 3 for 20
 * ticks, while a zombie's jump rises above 3. An air jump on the client adds 0.3 to the first
 * velocity component. The aura prevents fall damage only while it lasts. A DASH payload sent to
 * the server plays class_3417.field_47196.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.data.FlyingAuraAction;
import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class FlyingAuraTest {

    @Test
    void flyingAuraStopsFallsAndLiftsJumps() {
        TestGame game = new TestGame();
        class_6880<class_1291> aura = class_7923.field_41174.method_47983(ModEffects.FLYING_AURA);
        class_3222 player = game.player(0.5, 0.5);
        // At height 30 above a floor at y 0, field_6017 must stay under 3 on every one of the 20
        // ticks.
        player.method_5814(0.5, 30, 0.5);
        player.method_6092(new class_1293(aura, 400, 0, false, false, true));
        class_1642 zombie = game.spawn(class_1299.field_6051, 4.5, 0.5);
        zombie.method_6092(new class_1293(aura, 400, 0, false, false, true));

        game.tick(2);
        // After two ticks, method_6043 is called directly on the zombie, and its highest y over
        // the next 20 ticks must be above 3.
        zombie.method_6043();
        double top = 0;
        for (int i = 0; i < 20; i++) {
            game.tick(1);
            top = Math.max(top, zombie.method_23318());
            assertTrue(player.field_6017 < 3);
        }
        assertTrue(top > 3);
    }

    @Test
    void airJumpAddsAStepToTheSpeed() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        class_746 player = client.field_1724;
        player.method_5814(0.5, 30, 0.5);
        player.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.FLYING_AURA), 400, 0, false, false, true));
        // Starts at height 30 with 0.5 on the first axis, so the method_6007 call happens in the
        // air.
        player.method_18800(0.5, 0, 0);

        // field_1903 is pressed, so the single method_6007 call runs with it held.
        client.field_1690.field_1903.method_23481(true);
        player.method_6007();
        // Expected: (0.5 + 0.3) * 0.91 = 0.728, within 1e-6, so the 0.3 step is added before the
        // 0.91 factor.
        assertEquals((0.5 + 0.3) * 0.91, player.method_18798().field_1352, 1e-6);
    }

    @Test
    void flyingAuraTakesNoFallDamageUntilItEnds() {
        TestGame game = new TestGame();
        class_1642 plain = game.spawn(class_1299.field_6051, 2.5, 0.5);
        class_1642 flying = game.spawn(class_1299.field_6051, 6.5, 0.5);
        flying.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.FLYING_AURA), 60, 0, false, false, true));
        plain.method_5814(2.5, 20, 0.5);
        flying.method_5814(6.5, 20, 0.5);
        game.tick(40);
        // Both zombies fall from y 20 for 40 ticks. The plain one ends at 4 health, and the one
        // under the 60-tick aura stays at 20.
        assertEquals(4, plain.method_6032());
        assertEquals(20, flying.method_6032());

        // After 20 more ticks, 60 in all, the aura has run out. The same fall from 20 then leaves
        // 4 health, as it did for the plain zombie.
        game.tick(20);
        flying.method_5814(6.5, 20, 0.5);
        game.tick(40);
        assertEquals(4, flying.method_6032());
    }

    @Test
    void dashPlaysItsSoundOnTheServer() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);

        LocalConnection.sendToServer(player, new FlyingAuraPayload(FlyingAuraAction.DASH));
        // The sound is checked right after sendToServer with no tick in between, so the payload is
        // handled as it is sent.
        assertTrue(game.world.getSounds().contains(class_3417.field_47196));
    }
}
