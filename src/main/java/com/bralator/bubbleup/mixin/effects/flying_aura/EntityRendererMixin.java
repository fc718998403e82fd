/*
 * Client-only mixin onto class_922, typed on a class_1309 entity and a class_10042 state; it
 * declares no fields or methods of its own.
 */
package com.bralator.bubbleup.mixin.effects.flying_aura;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class EntityRendererMixin<T extends class_1309, S extends class_10042> {
}
