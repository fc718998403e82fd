/*
 * Registers a fixed set of sound events in the "bubble-up" namespace and exposes each one as a
 * public constant. Each constant is initialized by registerSound, which builds an identifier from
 * the namespace and the given path, creates a sound event for that identifier and stores the value
 * the registry returns. Static initializers run in declaration order the first time the class is
 * loaded, so loading the class performs every registration at once. The empty register() exists
 * only to force that load during mod initialization.
 */
package com.bralator.bubbleup.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Holds only static members; nothing here uses an instance, and the class acts as a holder whose
 * loading triggers registration.
 */
public final class ModSounds {

    /* =======================
     * BUBBLE & COMBAT
     * ======================= */

    public static final class_3414 BUBBLE_BOUNCE =
            registerSound("bubble_bounce");

    public static final class_3414 BUBBLE_MULTIPLE =
            registerSound("bubble_multiple");

    /**
     * This is a separate identifier from BUBBLE_POP, so each needs its own sound definition.
     */
    public static final class_3414 NORMAL_BUBBLE_POP =
            registerSound("normal_bubble_pop");

    /**
     * BUBBLE_POP and the suffixed BUBBLE_POP_2 through BUBBLE_POP_7 make seven distinct pop
     * sounds, each registered under its own path.
     */
    public static final class_3414 BUBBLE_POP =
            registerSound("bubble_pop");

    public static final class_3414 BUBBLE_POP_2 =
            registerSound("bubble_pop_2");

    public static final class_3414 BUBBLE_POP_3 =
            registerSound("bubble_pop_3");

    public static final class_3414 BUBBLE_POP_4 =
            registerSound("bubble_pop_4");

    public static final class_3414 BUBBLE_POP_5 =
            registerSound("bubble_pop_5");

    public static final class_3414 BUBBLE_POP_6 =
            registerSound("bubble_pop_6");

    public static final class_3414 BUBBLE_POP_7 =
            registerSound("bubble_pop_7");

    public static final class_3414 MERCY_POP =
            registerSound("mercy_pop");

    public static final class_3414 PANDEMIC_POP =
            registerSound("pandemic_pop");

    public static final class_3414 BUBBLE_BOUNCE_PANDEMIC =
            registerSound("bubble_bounce_pandemic");

    /* =======================
     * INFECTION
     * ======================= */

    public static final class_3414 INFECTION_COUGH =
            registerSound("infection_cough");

    public static final class_3414 INFECTION_AMBIENT =
            registerSound("infection_ambient");


    public static final class_3414 INFECTION_START =
            registerSound("infection_start");

    public static final class_3414 INFECTION_BREATHING =
            registerSound("infection_breathing");

    /* =======================
     * SOUL ESSENCE
     * ======================= */

    public static final class_3414 SOUL_POP =
            registerSound("soul_pop");

    public static final class_3414 SOUL_AMBIENT =
            registerSound("soul_ambient");

    /* =======================
     * SOAPY BARRIER
     * ======================= */

    public static final class_3414 HIT_INCRUSTATION =
            registerSound("hit_incrustation");

    public static final class_3414 GLASS_TRANSFER =
            registerSound("glass_transfer");

    public static final class_3414 GLASS_BREAK =
            registerSound("glass_break");

    /* =======================
     * ANIMATION EFFECTS
     * ======================= */

    public static final class_3414 UPGRADE_EFFECT =
            registerSound("upgrade_effect");

    public static final class_3414 DOWNGRADE_EFFECT =
            registerSound("downgrade_effect");

    public static final class_3414 BARRIER_BOUNCE =
            registerSound("barrier_bounce");

    public static final class_3414 BARRIER_ABSORPTION =
            registerSound("barrier_absorption");

    /* =======================
     * IMMORTALITY & ANCHORS
     * ======================= */

    public static final class_3414 IMMORTALITY =
            registerSound("immortality");

    public static final class_3414 SOUL_ANCHOR_RESPAWN =
            registerSound("soul_anchor_respawn");

    public static final class_3414 SOUL_ANCHOR_BREAK =
            registerSound("soul_anchor_break");

    /**
     * The registered path is "soul_anchor_indicator_removed", not the field name, so sound
     * definitions and lookups by identifier must use that path.
     */
    public static final class_3414 SOUL_ANCHOR_INDICATOR =
            registerSound("soul_anchor_indicator_removed");

    public static final class_3414 SOUL_ANCHOR_INTERACTION =
            registerSound("soul_anchor_interaction");


    public static final class_3414 SOUL_ANCHOR_FEEL =
            registerSound("soul_anchor_feel");




    /* =======================
     * REGISTRATION HELPER
     * ======================= */

    private static class_3414 registerSound(String name) {
        // With name "bubble_pop", for example, the identifier becomes bubble-up:bubble_pop; every
        // path passed in this class is distinct.
        class_2960 id = class_2960.method_60655("bubble-up", name);
        // The sound event is created from the same identifier it is registered under, and the
        // registered value is returned so the constant holds the registry's entry.
        return class_2378.method_10230(
                class_7923.field_41172,
                id,
                class_3414.method_47908(id)
        );
    }

    /**
     * Triggers static initialization of all sound registrations.
     * Called once during mod initialization to ensure all sounds are registered.
     */
    public static void register() {
        // Static fields are initialized when the class is loaded
        // This method ensures the class is loaded and registrations are executed
    }
}
