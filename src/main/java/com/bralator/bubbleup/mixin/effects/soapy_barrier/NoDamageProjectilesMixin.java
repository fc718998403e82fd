/*
 * At the start of the damage method, an entity with the soapy barrier effect ignores any hit whose
 * method_5526 entity is a projectile. At amplifier 1, a player target is also given an item that
 * depends on the projectile type, an absorption sound plays and the projectile is removed. The
 * effect's remaining duration is then shortened by an amount set by that type. At amplifier 0 the
 * hit is only cancelled, with a bounce sound; any other amplifier cancels it silently.
 * Non-projectile damage, and entities without the effect, take the normal path.
 */
package com.bralator.bubbleup.mixin.effects.soapy_barrier;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1670;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1685;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class NoDamageProjectilesMixin {
    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z", at = @At("HEAD"), cancellable = true)
    private void damage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;

        if (self.method_6059(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER))) {
            class_1293 inst = self.method_6112(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER));
            // Per the inline comments, 0 is the 1-star level and 1 the 2-star level.
            int amplifierEffect = inst.method_5578();

            // is projectile?
            if (!(source.method_5526() instanceof class_1676 projectile)) {
                // Returning without a value lets non-projectile damage run through the vanilla
                // method.
                return;
            }

            // cancel damage if projectile
            int ticksToRemove = 0;
            if (amplifierEffect == 1) { // 2 stars
                if (self instanceof class_1657 player) {
                    if (projectile instanceof class_1685 trident) {
                        // A trident thrown by a player comes back as a copy of its own stack;
                        // otherwise the player gets a fresh trident with 2 uses left, and the
                        // owning mob's field_5808 hand is set to the empty stack.
                        class_1297 owner = trident.method_24921();
                        if (owner instanceof class_1657) {
                            player.method_31548().method_7394(trident.method_54759().method_7972()); // copy of the thrown stack
                        } else {

                            class_1799 tridentStack = new class_1799(class_1802.field_8547);

                            // Damage becomes max damage minus 2; for a maximum of 250 that is 248.
                            tridentStack.method_7974(tridentStack.method_7936() - 2); // leave 2 durability
                            if (owner instanceof class_1309 mob) {
                                mob.method_6122(class_1268.field_5808,
                                        class_1799.field_8037);
                            }

                            player.method_31548().method_7394(tridentStack);
                        }
                        // Costs in ticks: 500 here (25 s), 200 for arrows (10 s), 700 for
                        // class_1687 (35 s) and 80 for the three-type branch (4 s).
                        ticksToRemove = 500;
                    } else if (projectile instanceof class_1665 arrow) {
                        class_1799 stack = arrow.method_54759().method_7972();
                        // An arrow with an empty stack gives nothing but still costs 200 ticks.
                        if (!stack.method_7960()) {
                            player.method_31548().method_7394(stack);
                        }
                        ticksToRemove = 200;
                    } else if (projectile instanceof class_1687) {
                        player.method_31548().method_7394(new class_1799(class_1802.field_17515));
                        ticksToRemove = 700;
                    } else if (projectile instanceof class_1674 || projectile instanceof class_1677
                            || projectile instanceof class_1670) {
                        player.method_31548().method_7394(new class_1799(class_1802.field_8814));
                        ticksToRemove = 80;
                    }
                }

                // absorption sound if it is 2 stars
                self.method_73183().method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(), ModSounds.BARRIER_ABSORPTION,
                        class_3419.field_15248, 1.0F, 1.0F);

                // remove projectile
                projectile.method_31472();
            }

            if (inst == null)
                return; // check to see if it's active
            // subtract duration of effect
            int newDuration = Math.max(0, inst.method_5584() - ticksToRemove);

            // remove effect if finished
            if (newDuration == 0) {
                // When the cost meets or exceeds the remaining time, as with 150 ticks left minus
                // 200, max clamps to 0 and the effect is removed.
                self.method_6016(inst.method_5579());
            } else if (ticksToRemove >= 20) { // only update duration if at least a second is subtracted

                // new duration, same amplifier and params.
                self.method_6016(inst.method_5579());
                // Only costs of at least 20 ticks reach here; the instance is replaced with the
                // shortened duration and its original amplifier and flags, so 1200 minus 200 gives
                // 1000.
                self.method_6092(
                        new class_1293(inst.method_5579(), newDuration, inst.method_5578(), inst.method_5591(),
                                inst.method_5581(), inst.method_5592()));
            }

            // bounce sound if it is 1 star
            if (amplifierEffect == 0) {
                // At amplifier 0 the cost is always 0, so this branch only plays the sound and
                // never shortens the effect.
                self.method_73183().method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(), ModSounds.BARRIER_BOUNCE, // bounce sound
                        class_3419.field_15248, 1.0F, 1.0F);
            }

            // Returning false means the vanilla body never runs for any projectile hit on an
            // entity with the barrier.
            cir.setReturnValue(false); // cancel the damage
        }
    }

}
