/*
 * Registers four bubble jar data component types as static finals while the class is being
 * initialised. Each gets one codec and one stream codec from class_9135. register is empty, and
 * calling it only forces that initialisation, so the registrations happen at a known point.
 */
package com.bralator.bubbleup.registry;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5699;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public final class ModDataComponents {
    //Data Components
    public static final class_9331<Integer> BUBBLE_JAR_INDEX = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("bubble-up", "bubble_jar_index"),
            class_9331.<Integer>method_57873().method_57881(class_5699.field_33441).method_57882(class_9135.field_48550).method_57880());
    /**
     * Holds a long and uses Codec.LONG with class_9135.field_48551 as its stream codec.
     */
    public static final class_9331<Long> BUBBLE_JAR_LAST_SHOT = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("bubble-up", "bubble_jar_last_shot"),
            class_9331.<Long>method_57873().method_57881(Codec.LONG).method_57882(class_9135.field_48551).method_57880());
    public static final class_9331<Boolean> BUBBLE_JAR_EMPTY = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("bubble-up", "bubble_jar_empty"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57882(class_9135.field_48547).method_57880());
    public static final class_9331<Integer> BUBBLE_JAR_NEXT_COLOR = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("bubble-up", "bubble_jar_next_color"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57882(class_9135.field_48550).method_57880());

    /**
     * Empty on purpose, since the registrations above are field initialisers. Calling this only
     * forces the class to load.
     */
    public static void register() {
    }
}
