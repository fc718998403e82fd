/*
 * Holds three registry keys for damage types in the bubble-up namespace. The keys are built when
 * the class is initialised, so register is empty, and calling it only makes sure the class has
 * loaded.
 */
package com.bralator.bubbleup.registry;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ModDamageTypes {

    public static final class_5321<class_8110> BUBBLE_EXPLOSION =
            class_5321.method_29179(class_7924.field_42534,
                    class_2960.method_60655("bubble-up", "bubble_explosion"));

    public static final class_5321<class_8110> INCRUSTATION_DAMAGE =
            class_5321.method_29179(class_7924.field_42534,
                    class_2960.method_60655("bubble-up", "incrustation_damage"));

    /**
     * The constant name ends in PERMANENT_DAMAGE, but the id path is incrustation_permanent; look
     * the entry up by that id.
     */
    public static final class_5321<class_8110> INCRUSTATION_PERMANENT_DAMAGE =
            class_5321.method_29179(class_7924.field_42534,
                    class_2960.method_60655("bubble-up", "incrustation_permanent"));

    public static void register() {
    }
}
