/*
 * Saves a server player who holds a soul anchor from a hit that would leave no health, spending
 * the anchor instead. The check runs at the start of class_1309.method_64397. Any missing anchor
 * data, world, loaded position or block entity makes it return early and leaves the original
 * method alone. On success it consumes the SoulAnchorBlockEntity, restores and buffs the player,
 * clears and syncs the SoulAnchorHolder state, and teleports the player above the anchor with
 * sound and particles. It then forces a false return.
 */
package com.bralator.bubbleup.mixin.blocks;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModSounds;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LifesavingAnchorMixin {

    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z", at = @At("HEAD"), cancellable = true)
    private void bubbleup$revive(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Only class_3222 instances are cast to SoulAnchorHolder, so every other class_1309 passes
        // straight through.
        if (!(self instanceof class_3222 player)) return;

        SoulAnchorHolder holder = (SoulAnchorHolder) player;

        if (!holder.bubbleup$getHasSoulAnchor()) return;

        float resultHealth = self.method_6032() - amount;
        // Example: health 6 and amount 5 leave 1, so the damage goes ahead; amount 6 leaves 0 and
        // triggers the revive. The amount is compared as passed in, before the original method
        // runs.
        if (resultHealth > 0) return;

        class_2338 anchorPos = holder.bubbleup$getAnchorPos();
        if (anchorPos == null) return;
        class_2960 dimensionID = holder.bubbleup$getAnchorDimension();
        if (dimensionID == null) return;

        // get world
        class_5321<class_1937> worldKey = class_5321.method_29179(class_7924.field_41223, dimensionID);
        class_3218 targetWorld = player.method_51469().method_8503().method_3847(worldKey);

        if (targetWorld == null) return;

        targetWorld.method_22350(anchorPos);
        // These early returns leave the holder data as it is, so the anchor stays registered and
        // the damage applies as usual.
        if (!targetWorld.method_22340(anchorPos)) return;

        class_2586 be = targetWorld.method_8321(anchorPos);

        if (!(be instanceof SoulAnchorBlockEntity anchor)) return;

        // No later step returns early, so once the anchor is marked consumed the revive always
        // completes.
        anchor.setConsumed(true);
        anchor.method_5431();
        targetWorld.method_8413(anchor.method_11016(), anchor.method_11010(), anchor.method_11010(), 2);

        player.method_6033(10.0F);
        player.method_5646();
        player.method_5855(player.method_5748());
        player.field_6017 = 0.0;
        player.method_6012();

        player.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE), 2000, 1, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5907, 400, 4, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5918, 200, 0, false, false, false));
        player.method_6092(new class_1293(class_1294.field_5916, 200, 0, false, false, false));
        player.method_6092(new class_1293(class_1294.field_5919, 400, 0, false, false, true));

        player.method_7344().method_7581(0.0F);
        player.method_7344().method_7583(40.0F);

        player.method_6092(new class_1293(class_1294.field_5903, 100, 5, false, false, true));

        // Cleared only after the anchor is spent, so a second lethal hit finds no anchor and is
        // not revived.
        holder.bubbleup$setHasSoulAnchor(false);
        holder.bubbleup$setAnchorPos(null);
        holder.bubbleup$setAnchorDimension(null);

        ServerPlayNetworking.send(player, new SoulAnchorPayload(SoulAnchorPayload.REMOVED));

        // clear the two blocks above the anchor for the respawn
        targetWorld.method_22352(anchorPos.method_10069(0, 1, 0), false);
        targetWorld.method_22352(anchorPos.method_10069(0, 2, 0), false);

        // Example: an anchor at (10, 64, -3) clears (10, 65, -3) and (10, 66, -3) and places the
        // player at (10.5, 65.0, -2.5), keeping the current method_36454 and method_36455 values.
        player.method_48105(targetWorld, anchorPos.method_10263() + 0.5, anchorPos.method_10264() + 1.0, anchorPos.method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455(), true);

        targetWorld.method_8396(null, anchorPos, ModSounds.SOUL_ANCHOR_RESPAWN, class_3419.field_15245, 1.5f, 1.0f);

        targetWorld.method_65096(new TintedParticleEffect(class_2398.field_11215, 14356327, 14358031), anchorPos.method_10263() + 0.5, anchorPos.method_10264() + 2, anchorPos.method_10260() + 0.5, 35, 0.1, 0.0, 0.1, 2.0);

        // Unlike the world sound played at the anchor, this payload is sent only to the revived
        // player.
        ServerPlayNetworking.send(player, new PlayLocalSoundPayload(class_6880.method_40223(ModSounds.SOUL_ANCHOR_FEEL), 1.3f, 1.0f));
        // Setting false cancels the rest of the original method, so the lethal damage is never
        // applied.
        cir.setReturnValue(false);
    }
}
