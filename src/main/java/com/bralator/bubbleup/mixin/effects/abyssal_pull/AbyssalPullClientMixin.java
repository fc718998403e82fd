/*
 * Each client tick, checks whether the local player has abyssal pull while method_5757 is true,
 * and if so re-adds two short effects, forces first-person perspective and calls
 * method_5648(true). Once that condition ends, it restores the saved perspective and calls
 * method_5648(false). The two fields carry state between ticks, so each switch is made once on
 * entry and undone once on exit.
 */
package com.bralator.bubbleup.mixin.effects.abyssal_pull;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class AbyssalPullClientMixin {

    @Shadow
    @Nullable
    public class_746 field_1724;

    @Shadow
    public class_315 field_1690;

    /**
     * Perspective that was in use before the forced switch. Null means nothing is saved, so the
     * restore branch changes the perspective only after an entry has happened.
     */
    private class_5498 storedPerspective = null;
    /**
     * Tracks whether this mixin issued method_5648(true), so false is sent once to undo it rather
     * than on every tick outside blocks.
     */
    private boolean wasInvisible = false;

    @Inject(method = "method_1574()V", at = @At("HEAD"))
    private void abyssalPull_clientControl(CallbackInfo ci) {
        if (field_1724 == null) return;

        boolean hasEffect = field_1724.method_6059(class_7923.field_41174.method_47983(ModEffects.ABYSSAL_PULL));
        boolean insideBlocks = hasEffect && field_1724.method_5757();

        if (insideBlocks) {
            // Both effects last 10 ticks and are re-added every tick while inside, so they run out
            // about half a second after the player leaves.
            field_1724.method_6092(new class_1293(class_1294.field_5925, 10));
            field_1724.method_6092(new class_1293(class_1294.field_5905, 10, 0, true, false));

            // Force first person while inside blocks, remembering the previous perspective
            if (storedPerspective == null) {
                // Saved only on the first tick of a stay; later ticks would otherwise overwrite it
                // with the forced first-person value.
                storedPerspective = field_1690.method_31044();
            }
            if (field_1690.method_31044() != class_5498.field_26664) {
                field_1690.method_31043(class_5498.field_26664);
            }
            if (!wasInvisible) {
                field_1724.method_5648(true);
                wasInvisible = true;
            }
        } else {
            // The perspective is restored even if the player changed it while inside, because the
            // saved value takes priority.
            if (storedPerspective != null) {
                field_1690.method_31043(storedPerspective);
                storedPerspective = null;
            }
            if (wasInvisible) {
                field_1724.method_5648(false);
                wasInvisible = false;
            }
        }
    }
}
