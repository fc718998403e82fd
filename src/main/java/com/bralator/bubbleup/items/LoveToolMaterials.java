/*
 * Defines two class_9886 materials that share class_3481.field_49925, the value 1000 and the
 * repair tag REPAIRS_LOVE_GEM, and differ only in their remaining float and integer arguments.
 */
package com.bralator.bubbleup.items;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_9886;

public class LoveToolMaterials {
    /**
     * Item tag bubble-up:repairs_love_gem, keyed to the registry of class_7923.field_41178.
     */
    public static final class_6862<class_1792> REPAIRS_LOVE_GEM = class_6862.method_40092(class_7923.field_41178.method_46765(),
            class_2960.method_60655("bubble-up", "repairs_love_gem"));
    public static final class_9886 PICKAXE = new class_9886(class_3481.field_49925, 1000, 16.0F, 1.5F, 22, REPAIRS_LOVE_GEM);
    public static final class_9886 SWORD = new class_9886(class_3481.field_49925, 1000, 0.0F, 3.0F, 25, REPAIRS_LOVE_GEM);
}
