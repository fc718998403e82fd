/*
 * Sends payloads from the server player to a client that TestGame builds, and checks their effects
 * on the client side. It then drives the client with a flying aura effect and a held key. Each
 * send is asserted on right away with no ticks in between, so delivery must complete within the
 * send call.
 */
package com.bralator.bubbleup.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModSounds;
import com.bralator.bubbleup.states.ClientSoulAnchorState;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ClientPayloadsTest {

    @Test
    void payloadsReachTheOtherSide() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        class_310 client = game.client(player);

        // ACTIVE must make the HUD draw a texture whose path starts with
        // textures/gui/hud/soul_anchor_indicator, and the later NONE must clear
        // ClientSoulAnchorState.hasSoulAnchor.
        ServerPlayNetworking.send(player, new SoulAnchorPayload(SoulAnchorPayload.ACTIVE));
        ServerPlayNetworking.send(player, new PlayLocalSoundPayload(class_6880.method_40223(ModSounds.SOUL_ANCHOR_FEEL), 1.3F, 1.0F));
        assertTrue(TestGame.hud(client).drawn.stream()
                .anyMatch(d -> d.what() instanceof class_2960 id && id.method_12832().startsWith("textures/gui/hud/soul_anchor_indicator")));
        // Only the last played sound is compared, so sounds played earlier on the client do not
        // matter.
        assertEquals(ModSounds.SOUL_ANCHOR_FEEL.id(), client.method_1483().played.get(client.method_1483().played.size() - 1).method_4775());
        ServerPlayNetworking.send(player, new SoulAnchorPayload(SoulAnchorPayload.NONE));
        assertFalse(ClientSoulAnchorState.hasSoulAnchor);

        // Flying aura is given to the client player for 200 ticks. Then field_1903 is held for
        // exactly one method_1574 call and released.
        client.field_1724.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.FLYING_AURA), 200));
        client.field_1690.field_1903.method_23481(true);
        client.method_1574();
        client.field_1690.field_1903.method_23481(false);
        assertTrue(game.world.getParticles().contains(class_2398.field_11204));
        assertTrue(game.world.getSounds().contains(class_3417.field_38371));
        // After that single call the client player's field_1351 velocity must exceed 0.5,
        // alongside the particle and sound recorded in game.world.
        assertTrue(client.field_1724.method_18798().field_1351 > 0.5);
    }
}
