/*
 * Draws a scaled block around living entities whose render state is marked frozen. When class_922
 * fills a render state, the entity's FrostState flag is copied into it. When that state is drawn,
 * a frozen state that is not class_10055 gets a block model sized from its field_53329 and
 * field_53330 values. The draw uses whatever the last copy stored.
 */
package com.bralator.bubbleup.mixin.effects.frostbite;

import com.bralator.bubbleup.interfaces.FrostState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class EntityRendererMixin<T extends class_1309, S extends class_10042> {
    @Inject(
        method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V",
        at = @At("TAIL")
    )
    private void bubbleup$copyFrostState(T entity, S state, float tickDelta, CallbackInfo ci) {
        // Both checks pass only for types the FrostState mixins apply to. The entity's value is
        // the tracked flag that the server keeps in step with the Frostbite effect.
        if (entity instanceof FrostState && state instanceof FrostState) {
            FrostState entityFrost = (FrostState) entity;
            FrostState stateFrost = (FrostState) state;

            // Copy the frozen flag from the logical entity to the render state.
            stateFrost.bubbleup$setFrozen(entityFrost.bubbleup$isFrozen());
        }
    }

    @Inject(
        method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
        at = @At("TAIL")
    )
    private void renderFrostbiteIce(S state,
                                    class_4587 matrices,
                                    class_11659 queue,
                                    class_12075 camera,
                                    CallbackInfo ci) {
        // Only draw when this render state is marked frozen.
        if (state instanceof FrostState frostState && frostState.bubbleup$isFrozen()) {
            // Skip the cube for players
            if (state instanceof class_10055) {
                return;
            }

            // Pushed here and popped after the draw, so the scale and offsets do not carry into
            // rendering that follows this injection.
            matrices.method_22903();
    
            float h = state.field_53330 + 0.2f;
            float w = state.field_53329 + 0.4f;
            // Transforms act on the block in reverse call order: the unit block is centered on the
            // origin, scaled, then lifted by h/2 so it spans 0 to h. With field_53330 at 1.8 and
            // field_53329 at 0.6, h is 2.0 and w is 1.0.
            matrices.method_46416(0.0f, h / 2.0f, 0.0f);
            matrices.method_22905(w, h, w);
            matrices.method_46416(-0.5f, -0.5f, -0.5f);
    
            class_4597 consumers = class_310.method_1551().method_22940().method_23000();
            class_310.method_1551().method_1541().method_3353(class_2246.field_10295.method_9564(), matrices, consumers, 15728880, class_4608.field_21444);
    
            matrices.method_22909();
        }
    }
}
