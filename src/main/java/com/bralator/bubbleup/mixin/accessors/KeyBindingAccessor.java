/*
 * Client-only Mixin accessor for class_304's static map field_1657, keyed by String.
 */
package com.bralator.bubbleup.mixin.accessors;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public interface KeyBindingAccessor {
    /**
     * Called on the interface itself; Mixin replaces this body, so the AssertionError is reached
     * only if the accessor was never applied.
     */
    @Accessor("field_1657")
    static Map<String, class_304> getKeysById() {
        throw new AssertionError();
    }
}
