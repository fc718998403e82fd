// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public class class_1802 {
	/**
	 * All are plain items with no block, unlike Minecraft, where soul sand, glass pane, player
	 * head and wither rose items place their blocks.
	 */
	public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
	public static final class_1792 field_8067 = register("soul_sand", new class_1792.class_1793());
	public static final class_1792 field_8141 = register("glass_pane", new class_1792.class_1793());
	public static final class_1792 field_8547 = register("trident", new class_1792.class_1793().method_7895(250));
	public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7895(1561));
	public static final class_1792 field_8575 = register("player_head", new class_1792.class_1793());
	public static final class_1792 field_8814 = register("fire_charge", new class_1792.class_1793());
	public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7895(238));
	public static final class_1792 field_17515 = register("wither_rose", new class_1792.class_1793());

	private static class_1792 register(String id, class_1792.class_1793 settings) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
		return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
	}
}
