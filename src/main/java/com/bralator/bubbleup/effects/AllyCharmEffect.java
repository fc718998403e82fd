/*
 * Charm status effect that turns eligible hostile mobs into allies for its duration and destroys
 * them when it wears off. When applied, it sets a server-side ally flag, replaces the mob's
 * attack-targeting goals with an ally targeting goal and grants buffs. The per-second update does
 * nothing except keep the effect alive. The removal callback clears the flag and, for eligible
 * mobs, plays a cosmetic lightning strike, particles and a sound before discarding the mob.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.data.AllyCharmTargetGoal;
import com.bralator.bubbleup.interfaces.AllyState;
import com.bralator.bubbleup.interfaces.OnEffectRemoved;
import com.bralator.bubbleup.mixin.accessors.MobEntityAccessor;
import com.bralator.bubbleup.registry.ModEffects;

import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1355;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class AllyCharmEffect extends class_1291 implements OnEffectRemoved {

    /**
     * Entity types the charm refuses. On apply, the charm removes itself from them, and both the
     * removal callback and the eligibility check skip them.
     */
    private static final Set<class_1299<?>> BLACKLIST = Set.of(
            class_1299.field_38095,
            class_1299.field_6116,
            class_1299.field_6119
    );

    public AllyCharmEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Schedules the update once every 20 ticks of remaining duration.
        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // No per-tick work is done; returning true only keeps the effect running.
        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Blacklisted types lose the charm at once, before any flag or goal change, so they stay
        // untouched.
        if (BLACKLIST.contains(entity.method_5864())) {
            entity.method_6016(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM));
            return;
        }

        // The ally flag is written only on the server side.
        if (!entity.method_73183().method_8608()
                && entity instanceof AllyState allyState) {
            allyState.bubbleup$setAlly(true);
        }

        if (entity instanceof class_1308 mob) {
            try {
                MobEntityAccessor accessor = (MobEntityAccessor) mob;
                class_1355 targetSelector = accessor.getTargetSelector();

                // Only hostile-group mobs with 40 or less max health are retargeted. For example,
                // a mob with 20 max health qualifies, while one with 60 only gets the buffs
                // further down.
                if (isValidEnemy(mob)) {
                    // Clears the current target and removes both kinds of targeting goal so the
                    // mob stops its attack, then adds the ally goal at the top priority, 0.
                    mob.method_5980(null);
                    targetSelector.method_35113(goal ->
                            goal instanceof class_1400 || goal instanceof class_1399
                    );

                    targetSelector.method_6277(0, new AllyCharmTargetGoal(mob));

                    mob.method_6092(new class_1293(class_1294.field_5910, 200, 1));

                    // Glow lasts for the charm's remaining duration, with hidden particles and a
                    // visible icon, so it ends together with the charm. If the charm instance is
                    // not found, no glow is given.
                    class_1293 allyEffect = entity.method_6112(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM));
                    if (allyEffect != null) {
                        mob.method_6092(new class_1293(
                                class_1294.field_5912,
                                allyEffect.method_5584(),
                                0, false, false, true));
                    }
                }

                // These three buffs go to every mob that receives the charm, whether it is
                // eligible or not.
                mob.method_6092(new class_1293(class_1294.field_5904, 200, 2));
                mob.method_6092(new class_1293(class_1294.field_5924, 40, 3));
                mob.method_6092(new class_1293(class_1294.field_5907, 200, 1));

            } catch (Exception e) {
                // Any exception, including a failed accessor cast, is printed and swallowed, so
                // applying the charm never throws from this block.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRemoved(class_1309 entity, int amplifier) {
        if (BLACKLIST.contains(entity.method_5864())) return;

        if (!entity.method_73183().method_8608()
                && entity instanceof AllyState allyState) {
            allyState.bubbleup$setAlly(false);
        }

        // Non-eligible mobs only lose the ally flag. Eligible ones are discarded after the effects
        // below, so a charmed enemy does not outlive the charm.
        if (entity instanceof class_1308 mobEntity && isValidEnemy(mobEntity)) {
            class_1937 world = entity.method_73183();

            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_28013,
                        mobEntity.method_23317(),
                        mobEntity.method_23318(),
                        mobEntity.method_23321(),
                        15,
                        0.6,
                        0.5,
                        0.6,
                        0.4
                );

                if (!world.method_8608()) {
                    class_1538 lightning = class_1299.field_6112.method_5883(world, class_3730.field_16461);
                    if (lightning != null) {
                        lightning.method_29495(mobEntity.method_73189());
                        // Marked cosmetic, so the strike is only visual and audible.
                        lightning.method_29498(true);
                        world.method_8649(lightning);
                    }
                }
            }

            world.method_43128(
                    null,
                    mobEntity.method_23317(),
                    mobEntity.method_23318(),
                    mobEntity.method_23321(),
                    class_3417.field_14880,
                    class_3419.field_15248,
                    1.0f,
                    1.9f
            );

            // Removes the mob from the world directly instead of killing it.
            mobEntity.method_31472();
        }
    }

    /**
     * Eligibility requires all three: the monster spawn group, max health of at most 40, and a
     * type not on the blacklist.
     */
    private boolean isValidEnemy(class_1308 mob) {
        return mob.method_5864().method_5891() == class_1311.field_6302 &&
                mob.method_6063() <= 40.0f &&
                !BLACKLIST.contains(mob.method_5864());
    }
}
