/*
 * Client-only Mixin accessor that lets code holding a class_702 read three of its fields:
 * field_62618 as a class_11939, field_3834 as a class_638 and field_3832 as a class_5819.
 */
package com.bralator.bubbleup.mixin.accessors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11939;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public interface ParticleManagerAccessor {

    @Accessor("field_62618")
    class_11939 bubbleup$getSpriteManager();

    @Accessor("field_3834")
    class_638 bubbleup$getWorld();

    @Accessor("field_3832")
    class_5819 bubbleup$getRandom();
}
