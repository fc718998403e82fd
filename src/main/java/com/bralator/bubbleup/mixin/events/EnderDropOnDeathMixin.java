/*
 * Runs after the rest of class_1309's method_6078, but only for a class_1560 whose death source
 * reports the id bubble_explosion. It then drops ENDER_BUBBLE items as a single item entity at
 * that entity's position: one item, or two when the random roll is 0.95 or more.
 */
package com.bralator.bubbleup.mixin.events;

import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class EnderDropOnDeathMixin {
    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V",
            at = @At("TAIL"))
    private void onDeath(class_1282 source, CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;

        if (!(entity instanceof class_1560)) return;
        if (!source.method_5525().equals("bubble_explosion")) return;

        float roll = entity.method_59922().method_43057();
        // A roll of 0.4 gives 1 item and a roll of 0.97 gives 2.
        int amount = roll < 0.95F ? 1 : 2;

        // Spawn item entity in the world
        class_1542 itemEntity = new class_1542(
                entity.method_73183(),
                entity.method_23317(),
                entity.method_23318(),
                entity.method_23321(),
                new class_1799(ModItems.ENDER_BUBBLE,amount)
        );
        itemEntity.method_5762(0, 0.3, 0); // give it a small upward push
        // Adds the item entity to the same world it was built with, at the coordinates read from
        // the dying entity.
        entity.method_73183().method_8649(itemEntity);
    }
}
