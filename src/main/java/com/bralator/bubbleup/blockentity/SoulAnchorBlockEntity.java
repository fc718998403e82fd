/*
 * Holds a soul anchor's state. The owner's profile and a consumed flag are saved with the block
 * and sent to clients. Two countdowns are kept only in memory. The block's ticker calls tick each
 * tick, but it acts only on the server, where it turns an emerging anchor active and breaks a
 * consumed one.
 */
package com.bralator.bubbleup.blockentity;

import com.bralator.bubbleup.blocks.SoulAnchorBlock;
import com.bralator.bubbleup.registry.ModBlockEntities;

import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9296;

public class SoulAnchorBlockEntity extends class_2586 {
    /**
     * Ticks left before a consumed anchor removes itself: 100, which is five seconds at 20 ticks
     * per second.
     */
    protected int breakTimer;
    protected boolean consumed = false;
    /**
     * Starts at 65 and keeps falling after reaching 0, so an anchor becomes ACTIVE on the first
     * tick when it is EMERGING and this count is 0 or less.
     */
    protected int emergingTimer;
    private class_9296 cachedProfile;

    public SoulAnchorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SOUL_ANCHOR_BE, pos, state);
        this.breakTimer = 100;
        this.emergingTimer = 65;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SoulAnchorBlockEntity blockEntity)  {
        if (world.method_8608()) return;

        if (blockEntity.consumed) {
            blockEntity.breakTimer--;
            if (blockEntity.breakTimer <= 0) {
                // The block is removed without drops, for example 100 ticks after consumed was
                // set.
                world.method_22352(pos, false);
            }
        }

        blockEntity.emergingTimer--;
        if (blockEntity.emergingTimer <= 0 && state.method_11654(SoulAnchorBlock.STATE) == SoulAnchorBlock.AnchorState.EMERGING) {
            // Flag 3 notifies neighbours and sends the new state to clients.
            world.method_8652(pos, state.method_11657(SoulAnchorBlock.STATE, SoulAnchorBlock.AnchorState.ACTIVE), 3);
        } else {
            method_31663(world, pos, state);
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        if (cachedProfile != null) {
            view.method_71468("profileCompact", class_9296.field_49359, cachedProfile);
        }

        view.method_71472("anchorConsumed", consumed);
    }

    @Override
    protected void method_11014(class_11368 view) {
        this.consumed = view.method_71433("anchorConsumed", false);
        Optional<class_9296> profileOpt = view.method_71426("profileCompact", class_9296.field_49359);
        // A missing key leaves any profile already cached in place instead of clearing it.
        profileOpt.ifPresent(value -> this.cachedProfile = value);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Putting the full saved data into chunk data and update packets is what gives the
        // client-side copy the profile and the consumed flag.
        return method_38244(registries);
    }

    public void setProfile(class_9296 profile) {
        this.cachedProfile = profile;
    }

    public class_9296 getProfile() {
        return this.cachedProfile;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean getConsumed() {
        return this.consumed;
    }

}
