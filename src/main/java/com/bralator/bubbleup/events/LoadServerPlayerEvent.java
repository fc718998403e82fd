/*
 * Reconciles a joining player's saved soul anchor with the world. After restoring soul state, it
 * looks up the anchor block in the stored dimension. A missing or foreign anchor clears the
 * player's anchor fields and sends NONE to the client. A valid anchor sends ACTIVE and refreshes
 * the stored profile. cleanAnchorInPlayer is the shared reset and is public.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.util.SoulManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9296;

public class LoadServerPlayerEvent {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {

            var player = handler.method_32311();

            var holder = (SoulAnchorHolder) player;

            SoulManager.restore(player);

            if(!holder.bubbleup$getHasSoulAnchor()) {
                cleanAnchorInPlayer(holder, player);
                return;
            }

            var pos = holder.bubbleup$getAnchorPos();
            var dimension = holder.bubbleup$getAnchorDimension();
            // The stored dimension id becomes a world key; an unknown dimension returns early and
            // leaves the anchor data untouched.
            var worldKey = class_5321.method_29179(class_7924.field_41223, dimension);

            var targetWorld = player.method_51469().method_8503().method_3847(worldKey);

            if (targetWorld == null) {
                return;
            }

            // Loading the chunk first lets the block entity lookup below find the anchor even when
            // no one is near it.
            targetWorld.method_22350(pos); // Force chunk load

            // Anything other than a soul anchor block entity at that position counts as a lost
            // anchor.
            var blockEntity = targetWorld.method_8321(pos);

            if (blockEntity instanceof SoulAnchorBlockEntity be) {

                // Ownership is checked by UUID, so a name or skin change still matches; a
                // different UUID means the anchor belongs to someone else.
                var ownerUUID = be.getProfile().method_73313().id();

                if (!player.method_5667().equals(ownerUUID)) {
                    cleanAnchorInPlayer(holder, player);
                    return;
                }

                ServerPlayNetworking.send(
                        player,
                        new SoulAnchorPayload(SoulAnchorPayload.ACTIVE)
                );

                // Rebuilds the profile from the current game profile and writes it only when it
                // differs. Marking the entity dirty saves it, and the update with flag 2 pushes
                // the block to clients.
                class_9296 pc = class_9296.method_73307(player.method_7334());

                if (!be.getProfile().equals(pc)) {
                    be.setProfile(pc);
                    be.method_5431();
                    targetWorld.method_8413(be.method_11016(), be.method_11010(), be.method_11010(), 2);
                }

            } else{
                cleanAnchorInPlayer(holder, player);
             }
        });
    }

    /**
     * Notifies the client first, then clears the flag, position and dimension together so they
     * never disagree.
     */
    public static void cleanAnchorInPlayer(SoulAnchorHolder holder, class_3222 player) {
        ServerPlayNetworking.send(player, new SoulAnchorPayload(SoulAnchorPayload.NONE));
        holder.bubbleup$setHasSoulAnchor(false);
        holder.bubbleup$setAnchorPos(null);
        holder.bubbleup$setAnchorDimension(null);
    }
}
