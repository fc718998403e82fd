/*
 * Adds FIRE_BUBBLE with a fuel value of 2400 inside a Fabric callback, so the entry is added again
 * each time the fuel registry is built.
 */
package com.bralator.bubbleup.registry;

import net.fabricmc.fabric.api.registry.FuelRegistryEvents;

public final class ModFuels {
    public static void register() {
        FuelRegistryEvents.BUILD.register((builder, context) -> {
            builder.method_61762(ModItems.FIRE_BUBBLE, 2400);
        });
    }
}
