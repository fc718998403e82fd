/*
 * Gives each class_10017 render state a plain frozen flag through FrostState, with no syncing of
 * its own. The frostbite renderer mixin fills this flag from the entity and reads it when drawing.
 */
package com.bralator.bubbleup.mixin.effects.frostbite;

import com.bralator.bubbleup.interfaces.FrostState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10017.class)
public class EntityRenderStateMixin implements FrostState {
    @Unique
    private boolean bubbleup$frozen;

    @Override
    public boolean bubbleup$isFrozen() {
        return bubbleup$frozen;
    }

    @Override
    public void bubbleup$setFrozen(boolean frozen) {
        this.bubbleup$frozen = frozen;
    }
}
