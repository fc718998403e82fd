package com.bralator.bubbleup.util;

import java.util.Map;

import net.minecraft.class_1767;

/**
 * Contains dye color palettes used for rendering bubble visuals.
 */
public final class BubbleColors {

    /**
     * Base / primary RGB color for each dye.
     */
    public static final Map<class_1767, Integer> PRIMARY = Map.ofEntries(
            Map.entry(class_1767.field_7952,0xF0F0F0),
            Map.entry(class_1767.field_7946,0xFFA64D),
            Map.entry(class_1767.field_7958,0xBF45DE),
            Map.entry(class_1767.field_7951,0x66CCFF),
            Map.entry(class_1767.field_7947,0xFFFF66),
            Map.entry(class_1767.field_7961,0x99FF66),
            Map.entry(class_1767.field_7954,0xFF99CC),
            Map.entry(class_1767.field_7944,0x666666),
            Map.entry(class_1767.field_7967,0xCCCCCC),
            Map.entry(class_1767.field_7955,0x33CCCC),
            Map.entry(class_1767.field_7945,0xB366FF),
            Map.entry(class_1767.field_7966,0x3D51FF),
            Map.entry(class_1767.field_7957,0x8C5A2B),
            Map.entry(class_1767.field_7942,0x4DFF88),
            Map.entry(class_1767.field_7964,0xFF4D4D),
            Map.entry(class_1767.field_7963,0x333333)
    );

    /**
     * Secondary / accent RGB color for each dye.
     */
    public static final Map<class_1767, Integer> SECONDARY = Map.ofEntries(
            Map.entry(class_1767.field_7952,0xFFFFFF),
            Map.entry(class_1767.field_7946,0xFFCC80),
            Map.entry(class_1767.field_7958,0xC277F7),
            Map.entry(class_1767.field_7951,0xB3E6FF),
            Map.entry(class_1767.field_7947,0xFFFFB3),
            Map.entry(class_1767.field_7961,0xCCFF99),
            Map.entry(class_1767.field_7954,0xFFCCE6),
            Map.entry(class_1767.field_7944,0x999999),
            Map.entry(class_1767.field_7967,0xE6E6E6),
            Map.entry(class_1767.field_7955,0x99FFFF),
            Map.entry(class_1767.field_7945,0xD1A3FF),
            Map.entry(class_1767.field_7966,0x5F82F5),
            Map.entry(class_1767.field_7957,0xB07A4D),
            Map.entry(class_1767.field_7942,0x99FFCC),
            Map.entry(class_1767.field_7964,0xFF9999),
            Map.entry(class_1767.field_7963,0x4D4D4D)
    );
    
}
