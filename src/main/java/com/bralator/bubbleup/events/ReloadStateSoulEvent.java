/*
 * Each tick, sets the client's soul flag from whether the local player is a spectator with the
 * soul essence effect. On the tick that flag turns on with effect amplifier 0, it switches the
 * camera perspective once.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.states.ClientSoulState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class ReloadStateSoulEvent {

    /**
     * Last tick's flag; acting only on the off-to-on change lets the player change perspective
     * again afterwards.
     */
    private static boolean previousSoulState = false;

    public static void onClientTick(class_310 client) {

        // With no player, both flags reset, so the next spawn counts as a fresh activation.
        if (client.field_1724 == null) {
            ClientSoulState.setSoulActive(false);
            previousSoulState = false;
            return;
        }

        var effect = client.field_1724.method_6112(
                class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE)
        );

        boolean soulActive =
                client.field_1724.method_7325() && effect != null;

        ClientSoulState.setSoulActive(soulActive);

        if (effect != null &&
                effect.method_5578() == 0 &&
                soulActive &&
                !previousSoulState) {

            client.field_1690.method_31043(
                    class_5498.field_26664);
        }

        previousSoulState = soulActive;
    }
}
