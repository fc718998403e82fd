// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

/**
 * Fewer effects are registered here than in the game, which also has health boost, conduit power
 * and others; those ids are absent from this registry.
 */
public class class_1294 {
	public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271, 3402751);
	public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 9154528);
	public static final class_6880<class_1291> field_5917 = register("haste", class_4081.field_18271, 14270531);
	public static final class_6880<class_1291> field_5901 = register("mining_fatigue", class_4081.field_18272, 4866583);
	public static final class_6880<class_1291> field_5910 = register("strength", class_4081.field_18271, 16762624);
	public static final class_6880<class_1291> field_5915 = register("instant_health", class_4081.field_18271, 16262179);
	public static final class_6880<class_1291> field_5921 = register("instant_damage", class_4081.field_18272, 11101546);
	public static final class_6880<class_1291> field_5913 = register("jump_boost", class_4081.field_18271, 16646020);
	public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272, 5578058);
	public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271, 13458603);
	public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.field_18271, 9520880);
	public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.field_18271, 16750848);
	public static final class_6880<class_1291> field_5923 = register("water_breathing", class_4081.field_18271, 10017472);
	public static final class_6880<class_1291> field_5905 = register("invisibility", class_4081.field_18271, 16185078);
	public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272, 2039587);
	public static final class_6880<class_1291> field_5925 = register("night_vision", class_4081.field_18271, 12779366);
	public static final class_6880<class_1291> field_5903 = register("hunger", class_4081.field_18272, 5797459);
	public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 4738376);
	public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272, 8889187);
	public static final class_6880<class_1291> field_5920 = register("wither", class_4081.field_18272, 7561558);
	public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.field_18271, 2445989);
	public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271, 16262179);
	public static final class_6880<class_1291> field_5912 = register("glowing", class_4081.field_18273, 9740385);
	public static final class_6880<class_1291> field_5902 = register("levitation", class_4081.field_18272, 13565951);
	public static final class_6880<class_1291> field_5926 = register("luck", class_4081.field_18271, 5882118);
	public static final class_6880<class_1291> field_5908 = register("unluck", class_4081.field_18272, 12624973);
	public static final class_6880<class_1291> field_5906 = register("slow_falling", class_4081.field_18271, 15978425);
	public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272, 2696993);

	// Vanilla effects keep their category and colour only; their per-tick rules are not modelled.
	private static class_6880<class_1291> register(String id, class_4081 category, int color) {
		class_1291 effect = class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("minecraft", id), new class_1291(category, color));
		return class_7923.field_41174.method_47983(effect);
	}
}
