/*
 * Adds a boolean soul-form entry to the player's synced data tracker, registered with a default of
 * false, and implements SoulStateHolder by reading and writing that entry. Because the value lives
 * in the tracker, a write on the server reaches clients, where EntityInvisibleMixin reads it.
 */
package com.bralator.bubbleup.mixin.effects.soul_essence;

import com.bralator.bubbleup.interfaces.SoulStateHolder;

import net.minecraft.class_1657;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntitySoulMixin implements SoulStateHolder{

    /**
     * The key is created once for class_1657 with the boolean serializer, and its id depends on
     * registration order.
     */
    @Unique
    private static final class_2940<Boolean> SOUL_FORM =
        class_2945.method_12791(class_1657.class, class_2943.field_13323);

    // Register the tracked value at TAIL
    @Inject(method = "method_5693(Lnet/minecraft/class_2945$class_9222;)V", at = @At("TAIL"))
    private void bubbleup$initSoulTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Registering at TAIL adds the entry after the vanilla entries that the builder has
        // already received.
        builder.method_56912(SOUL_FORM, false);
    }

    @Override
    public boolean bubbleup$isSoulForm() {
        return ((class_1657)(Object)this).method_5841().method_12789(SOUL_FORM);
    }

    @Override
    public void bubbleup$setSoulForm(boolean value) {
        ((class_1657)(Object)this).method_5841().method_12778(SOUL_FORM, value);
    }
}
