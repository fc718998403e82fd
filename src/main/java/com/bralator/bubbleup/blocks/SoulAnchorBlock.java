/*
 * A player's soul anchor, a block with a horizontal facing and an EMPTY, EMERGING or ACTIVE state.
 * Its block entity holds the owner's profile and a consumed flag. Using the block shows the
 * owner's name. Breaking it by hand or losing the block beneath it both go through
 * handleAnchorDestroyed, which unlinks the owner only if this position and dimension match the
 * owner's recorded anchor. What drops depends on who breaks the anchor and whether it was
 * consumed.
 */
package com.bralator.bubbleup.blocks;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModBlockEntities;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10225;
import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class SoulAnchorBlock extends class_2237 {

    /**
     * Each constant is written as its lowercase name, which becomes the value the state property
     * uses.
     */
    public enum AnchorState implements class_3542 {
        EMPTY, EMERGING, ACTIVE;

        @Override
        public String method_15434() {
            return this.name().toLowerCase();
        }
    }
    public static final class_2754<AnchorState> STATE = class_2754.method_11850("state", AnchorState.class);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public SoulAnchorBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(STATE, AnchorState.EMPTY));
    }

    /**
     * Sizes are in pixels: a 4-high base slab and an 8-wide column running from y 6 to 12. Their
     * union leaves a 2-pixel gap between them.
     */
    private static final class_265 BASE = class_2248.method_9541(0, 0, 0, 16, 4, 16);
    private static final class_265 COLUMN = class_2248.method_9541(4, 6, 4, 12, 12, 12);
    private static final class_265 OUTLINE = class_2248.method_9541(0, 0, 0,16, 16, 16);

    private static final class_265 SHAPE = class_259.method_1084(BASE, COLUMN);

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    /**
     * The outline is a full cube, while collision uses only SHAPE, so the part the player can
     * target is larger than the part that blocks movement.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return OUTLINE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Runs only on the server. The sound's pitch falls between 0.8 and 1.2, and the owner's
        // name goes to the action bar only when the profile carries one.
        if (!world.method_8608()) {
            world.method_8396(null, pos, ModSounds.SOUL_ANCHOR_INTERACTION, class_3419.field_15245, 1.0F, 0.8F + (world.field_9229.method_43057() * 0.4F));

            class_2586 be = world.method_8321(pos);
            if (be instanceof SoulAnchorBlockEntity soulAnchor) {
                String name = soulAnchor.getProfile() == null ? null : soulAnchor.getProfile().method_73317().orElse(null);
                if (name != null) {
                    player.method_7353(class_2561.method_43473()
                            .method_10852(class_2561.method_43471("message.bubble-up.soul_anchor.owner")
                                    .method_27692(class_124.field_1080)
                            )
                            .method_10852(class_2561.method_43470(name)
                                    .method_27692(class_124.field_1076)
                            ), true);
                }
            }
        }
        // Success is returned on both sides, so the use counts as handled even on the client.
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // This stays null unless the owner breaks an unconsumed anchor, and in that case the owner
        // gets no break sound from this call.
        class_1657 excludedPlayer = null;

        class_2586 be = world.method_8321(pos);
        if (world instanceof class_3218 serverWorld && be instanceof SoulAnchorBlockEntity soulAnchor) {
            UUID ownerUUID = soulAnchor.getProfile() == null ? null : soulAnchor.getProfile().method_73313().id();
            UUID playerUUID = player.method_7334().id();

            // Unlinking happens before the drop logic and whoever breaks the block. It only acts
            // when the owner is online and this is their current anchor.
            this.handleAnchorDestroyed(serverWorld, soulAnchor, pos);

            // For an owned, unconsumed anchor, another player who breaks it gets soul essence for
            // 1500 ticks at amplifier 1 with hidden particles, and three items drop. If the owner
            // breaks it, a soul bubble drops instead. A consumed or ownerless anchor drops nothing
            // here.
            if (ownerUUID != null && !soulAnchor.getConsumed()) {
                if (!playerUUID.equals(ownerUUID)) {
                    player.method_6092(
                            new class_1293(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE), 60 * 25, 1, false, false, true));

                    class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_1802.field_8067, 3));
                } else {
                    excludedPlayer = player;
                    class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(ModItems.SOUL_BUBBLE));
                }
            }
        }

        world.method_8396(excludedPlayer, pos, ModSounds.SOUL_ANCHOR_BREAK, class_3419.field_15245, 0.6F, 1.0F);

        super.method_9576(world, pos, state, player);
        return state;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SoulAnchorBlockEntity(pos,  state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STATE);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only for the soul anchor's block-entity type. It runs on both
        // sides, and tick returns early on the client.
        return method_31618(type, ModBlockEntities.SOUL_ANCHOR_BE,
                (lambdaWorld, lambdaPos, lambdaState, lambdaEntity) -> SoulAnchorBlockEntity.tick(lambdaWorld, lambdaPos, lambdaState, lambdaEntity)
        );
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Only a change below is checked. If the anchor can no longer stand, it turns to air, and
        // that canPlaceAt call also does the unlinking and the drop.
        return direction == class_2350.field_11033 && !this.method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The side effects below run only on a server world, with an anchor entity present, when
        // the block below does not cover the centre of its top face.
        class_2586 be = world.method_8321(pos);
        // only an anchor that has lost its support is destroyed here
        if (world instanceof class_3218 serverWorld && be instanceof SoulAnchorBlockEntity soulAnchor
                && !method_20044(world, pos.method_10074(), class_2350.field_11036)) {
            if (soulAnchor.getConsumed()) { //prevent infinite item dropping bug when the anchor is broken
                // This is always false here, because the enclosing condition has already found no
                // support below.
                return method_20044(world, pos.method_10074(), class_2350.field_11036);
            }
            this.handleAnchorDestroyed(serverWorld, soulAnchor, pos);
            // When an anchor loses its support, three items drop whoever owns it; the drop differs
            // from a hand break.
            class_1264.method_5449(serverWorld, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_1802.field_8067, 3));

        }
        return method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    /**
     * Clears the owner's link to this anchor and notifies them. It does nothing when the anchor
     * has no profile, when the owner is offline, or when the anchor is not the one their record
     * names, matched by both position and dimension id.
     */
    private void handleAnchorDestroyed(class_3218 world, SoulAnchorBlockEntity soulAnchor, class_2338 pos) {
        UUID ownerUUID = soulAnchor.getProfile() == null ? null : soulAnchor.getProfile().method_73313().id();
        if (ownerUUID == null) return;

        class_3222 owner = world.method_8503().method_3760().method_14602(ownerUUID);
        if (owner == null) return;

        // The online player object must implement SoulAnchorHolder, or this cast throws.
        SoulAnchorHolder holder = (SoulAnchorHolder) owner;

        boolean isCurrentAnchor = pos.equals(holder.bubbleup$getAnchorPos())
                && world.method_27983().method_29177().equals(holder.bubbleup$getAnchorDimension());
        if (!isCurrentAnchor) return;

        holder.bubbleup$setHasSoulAnchor(false);
        holder.bubbleup$setAnchorPos(null);
        holder.bubbleup$setAnchorDimension(null);

        owner.method_7353(class_2561.method_43471("message.bubble-up.soul_anchor.destroy")
                .method_27692(class_124.field_1079), true);
        // After the action-bar message, the owner's client gets a sound played only for it and an
        // anchor update marked REMOVED.
        ServerPlayNetworking.send(owner, new PlayLocalSoundPayload(class_6880.method_40223(ModSounds.SOUL_ANCHOR_INDICATOR), 0.6F, 1F));
        ServerPlayNetworking.send(owner, new SoulAnchorPayload(SoulAnchorPayload.REMOVED));
    }
}
