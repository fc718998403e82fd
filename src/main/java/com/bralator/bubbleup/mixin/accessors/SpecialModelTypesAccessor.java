/*
 * Client-only Mixin accessor for class_10517's static field_55453, a class_5699.class_10388 that
 * maps class_2960 keys to MapCodecs of class_10515.class_10516 subtypes.
 */
package com.bralator.bubbleup.mixin.accessors;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10515;
import net.minecraft.class_10517;
import net.minecraft.class_2960;
import net.minecraft.class_5699;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_10517.class)
public interface SpecialModelTypesAccessor {
    /**
     * Static, so it is called on the interface; the generated accessor replaces the AssertionError
     * body.
     */
    @Accessor("field_55453")
    static class_5699.class_10388<class_2960, MapCodec<? extends class_10515.class_10516>> getIdMapper() {
        throw new AssertionError();
    }
}
