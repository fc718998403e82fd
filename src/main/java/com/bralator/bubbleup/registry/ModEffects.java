/*
 * Builds eleven status effects as static finals, each with a category constant from class_4081 and
 * an integer value, and registers them under the bubble-up namespace. Four of them pass 0 as that
 * value. register only pairs each effect with its id path. registerEffect adds the namespace and
 * calls method_10230, so every effect ends up with an id of the form bubble-up:name.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.effects.AbyssalPullEffect;
import com.bralator.bubbleup.effects.AllyCharmEffect;
import com.bralator.bubbleup.effects.BubblingInfectionEffect;
import com.bralator.bubbleup.effects.BurningFireEffect;
import com.bralator.bubbleup.effects.EnderCurseEffect;
import com.bralator.bubbleup.effects.FlyingAuraEffect;
import com.bralator.bubbleup.effects.FrostbiteEffect;
import com.bralator.bubbleup.effects.HarmonyEffect;
import com.bralator.bubbleup.effects.IncrustationEffect;
import com.bralator.bubbleup.effects.SoapyBarrierEffect;
import com.bralator.bubbleup.effects.SoulEssenceEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public final class ModEffects {
    // Effects
    public static final class_1291 BURNING_FIRE = new BurningFireEffect(class_4081.field_18272, 15087881);
    public static final class_1291 ALLY_CHARM = new AllyCharmEffect(class_4081.field_18273, 15073024);
    public static final class_1291 BUBBLING_INFECTION = new BubblingInfectionEffect(class_4081.field_18272, 6326875);
    public static final class_1291 INCRUSTATION = new IncrustationEffect(class_4081.field_18272, 10066329);
    public static final class_1291 FROSTBITE = new FrostbiteEffect(class_4081.field_18272, 0);
    public static final class_1291 ENDER_CURSE = new EnderCurseEffect(class_4081.field_18272, 0);
    public static final class_1291 FLYING_AURA = new FlyingAuraEffect(class_4081.field_18271, 0);
    public static final class_1291 SOAPY_BARRIER = new SoapyBarrierEffect(class_4081.field_18271, 0);
    public static final class_1291 ABYSSAL_PULL = new AbyssalPullEffect(class_4081.field_18272, 3550789);
    public static final class_1291 HARMONY = new HarmonyEffect(class_4081.field_18271, 5788728);
    /**
     * HARMONY and SOUL_ESSENCE pass the same integer, 5788728, but different class_4081 constants.
     */
    public static final class_1291 SOUL_ESSENCE = new SoulEssenceEffect(class_4081.field_18273, 5788728);

    /**
     * Registers all mod effects
     */
    public static void register() {
        // The effect objects already exist from the field initialisers, so this method only
        // records them under these names. A new effect needs both a field and a line here.
        registerEffect("burning_fire", BURNING_FIRE);
        registerEffect("ally_charm", ALLY_CHARM);
        registerEffect("bubbling_infection", BUBBLING_INFECTION);
        registerEffect("incrustation", INCRUSTATION);
        registerEffect("frostbite", FROSTBITE);
        registerEffect("ender_curse", ENDER_CURSE);
        registerEffect("flying_aura", FLYING_AURA);
        registerEffect("soapy_barrier", SOAPY_BARRIER);
        registerEffect("abyssal_pull", ABYSSAL_PULL);
        registerEffect("harmony", HARMONY);
        registerEffect("soul_essence", SOUL_ESSENCE);
    }

    /**
     * Registers a single effect with the given name
     */
    private static void registerEffect(String name, class_1291 effect) {
        // The namespace is fixed here, so callers pass only the path, for example "frostbite"
        // becomes bubble-up:frostbite.
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("bubble-up", name), effect);
    }
}
