/*
 * Adds an ally flag to each render state through AllyState, so EntityRendererMixin can copy it
 * from the entity and read it when drawing.
 */
package com.bralator.bubbleup.mixin.effects.ally_charm;

import com.bralator.bubbleup.interfaces.AllyState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10017.class)
public class EntityRenderStateMixin implements AllyState {

    /**
     * Defaults to false, so a state that was never filled by the copy step draws no ornament.
     */
    @Unique
    private boolean bubbleup$ally;

    @Override
    public boolean bubbleup$isAlly() {
        return bubbleup$ally;
    }

    @Override
    public void bubbleup$setAlly(boolean ally) {
        this.bubbleup$ally = ally;
    }
}
