/*
 * Adds saved per-player state to class_3222: a stored game-mode number, a soul-effect flag, a soul
 * anchor (position, dimension and a has-anchor flag) and a count of pending bubbles. The state
 * lives in fields added to the target class. Other code reaches it by casting to the
 * StoredGameModeHolder, PendingBubble and SoulAnchorHolder interfaces. It survives saves because
 * injections at the end of method_5652 and method_5749 write and read each value under a fixed
 * key.
 */
package com.bralator.bubbleup.mixin.entities;

import com.bralator.bubbleup.interfaces.PendingBubble;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.interfaces.StoredGameModeHolder;

import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin implements
        StoredGameModeHolder, PendingBubble, SoulAnchorHolder {
    /**
     * -1 means not set, and readNbt uses the same -1 as its fallback, so a save without this key
     * reads back as not set.
     */
    @Unique
    private int bubbleup$storedGameMode = -1;
    @Unique
    private boolean bubbleup$isSoulEffect = false;
    
    @Unique
    private class_2338 bubbleup$anchorPos;
    @Unique
    private class_2960 bubbleup$anchorDimension;
    @Unique
    boolean bubbleup$hasAnchor;

    /**
     * The remove and set methods below keep this at zero or above, and the count is written to the
     * save data only when it is positive.
     */
    @Unique
    private int bubbleup$pendingBubbles = 0;

    @Inject(method = "method_5652(Lnet/minecraft/class_11372;)V",
    at = @At("TAIL"))
    private void bubbleup$writeNbt(class_11372 nbt, CallbackInfo ci) {
        nbt.method_71465("BubbleUpGameMode", bubbleup$storedGameMode);
        nbt.method_71472("IsSoulEffect", bubbleup$isSoulEffect);
        
        // Position and dimension are written only when non-null, so a player with no anchor stores
        // neither key.
        if (bubbleup$anchorPos != null) {
            nbt.method_71468("SoulAnchorPos", class_2338.field_25064, bubbleup$anchorPos);
        }
        if (bubbleup$anchorDimension != null) {
            nbt.method_71468("SoulAnchorDimension", class_2960.field_25139, bubbleup$anchorDimension);
        }
        
        nbt.method_71472("HasSoulAnchor", bubbleup$hasAnchor);
        if (bubbleup$pendingBubbles > 0) {
            nbt.method_71465("PendingStarBubbles", bubbleup$pendingBubbles);
        }
    }

    @Inject(method = "method_5749(Lnet/minecraft/class_11368;)V",
    at = @At("TAIL"))
    private void bubbleup$readNbt(class_11368 nbt, CallbackInfo ci) {
        // When the count was zero no key was written, so the 0 fallback restores it.
        bubbleup$pendingBubbles = nbt.method_71424("PendingStarBubbles", 0);

        bubbleup$storedGameMode = nbt.method_71424("BubbleUpGameMode", -1);
        bubbleup$isSoulEffect = nbt.method_71433("IsSoulEffect", false);

        bubbleup$hasAnchor = nbt.method_71433("HasSoulAnchor", false);
        

        Optional<class_2338> pos = nbt.method_71426(
            "SoulAnchorPos",
            class_2338.field_25064
        );

        Optional<class_2960> dim = nbt.method_71426(
            "SoulAnchorDimension",
            class_2960.field_25139
        );

        // The anchor fields are assigned only when their key is present; otherwise they keep
        // whatever value they held before the read.
        pos.ifPresent(p -> bubbleup$anchorPos = p);
        dim.ifPresent(d -> bubbleup$anchorDimension = d);
    }

    @Override
    public void bubbleup$addPendingBubble() {
        bubbleup$pendingBubbles++;
    }

    @Override
    public void bubbleup$removePendingBubble() {
        // Clamps at zero, so a remove on a count of 0 leaves 0 rather than -1.
        bubbleup$pendingBubbles = Math.max(0, bubbleup$pendingBubbles - 1);
    }

    @Override
    public int bubbleup$getPendingBubbles() {
        return bubbleup$pendingBubbles;
    }

    @Override
    public void bubbleup$setPendingBubbles(int value) {
        // Negative input is clamped, so setting -3 stores 0.
        bubbleup$pendingBubbles = Math.max(0, value);
    }

    @Override
    public int bubbleup$getStoredGameMode() {
        return bubbleup$storedGameMode;
    }

    @Override
    public void bubbleup$setStoredGameMode(int value) {
        bubbleup$storedGameMode = value;
    }

    @Override
    public void bubbleup$setIsSoulEffect(boolean value) {
        bubbleup$isSoulEffect = value;
    }

    @Override
    public boolean bubbleup$getIsSoulEffect() {
        return bubbleup$isSoulEffect;
    }

    @Override
    public class_2338 bubbleup$getAnchorPos() {
        return bubbleup$anchorPos;
    }

    @Override
    public void bubbleup$setAnchorPos(class_2338 pos) {
        bubbleup$anchorPos = pos;
    }

    @Override
    public class_2960 bubbleup$getAnchorDimension() {
        return bubbleup$anchorDimension;
    }

    @Override
    public void bubbleup$setAnchorDimension(class_2960 dimension) {
        bubbleup$anchorDimension = dimension;
    }

    @Override
    public boolean bubbleup$getHasSoulAnchor() {
        return bubbleup$hasAnchor;
    }

    @Override
    public void bubbleup$setHasSoulAnchor(boolean value) {
        bubbleup$hasAnchor = value;
    }

}
