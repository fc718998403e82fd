/*
 * On the client, method_5756 with a player viewer is forced to return true for any entity whose
 * SoulStateHolder reports soul form, whoever the viewer is. Entities without that interface, or
 * not in soul form, fall through to the vanilla check.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.interfaces.SoulStateHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class EntityInvisibleMixin {

    @Inject(method = "method_5756(Lnet/minecraft/class_1657;)Z", at = @At("HEAD"), cancellable = true)
    private void bubbleup$forceSoulInvisible(class_1657 player, CallbackInfoReturnable<Boolean> cir) {

        class_1297 self = (class_1297)(Object)this;

        if (self instanceof SoulStateHolder holder
                && holder.bubbleup$isSoulForm()) {
            cir.setReturnValue(true);
        }
    }
}
