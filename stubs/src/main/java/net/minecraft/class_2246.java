// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(air()));
	public static final class_2248 field_10340 = register("stone", new class_2248(solid("stone", 1.5F, 6.0F).method_29292()));
	public static final class_2248 field_10566 = register("dirt", new class_2248(solid("dirt", 0.5F, 0.5F)));
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(solid("cobblestone", 2.0F, 6.0F).method_29292()));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(solid("bedrock", -1.0F, 3600000.0F)));
	/**
	 * Water here has no level property, so its fluid is always still water, unlike Minecraft's
	 * water, whose levels 0 to 15 give still or flowing fluid.
	 */
	public static final class_2248 field_10382 = register("water", new class_2248(fluid("water")) {
		@Override
		protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
			return class_259.method_1073();
		}

		@Override
		class_3610 fluidState(class_2680 state) {
			return class_3610.WATER;
		}
	});
	/**
	 * Gravel is a plain block here, so it never falls, unlike Minecraft's gravel.
	 */
	public static final class_2248 field_10255 = register("gravel", new class_2248(solid("gravel", 0.6F, 0.6F)));
	public static final class_2248 field_10571 = register("gold_ore", new class_2248(ore("gold_ore", 3.0F)));
	public static final class_2248 field_29026 = register("deepslate_gold_ore", new class_2248(ore("deepslate_gold_ore", 4.5F)));
	public static final class_2248 field_10212 = register("iron_ore", new class_2248(ore("iron_ore", 3.0F)));
	public static final class_2248 field_29027 = register("deepslate_iron_ore", new class_2248(ore("deepslate_iron_ore", 4.5F)));
	/**
	 * Ores are plain blocks here and drop no experience, unlike Minecraft, where coal, lapis,
	 * diamond, emerald, nether quartz and nether gold ores do.
	 */
	public static final class_2248 field_10418 = register("coal_ore", new class_2248(ore("coal_ore", 3.0F)));
	public static final class_2248 field_29219 = register("deepslate_coal_ore", new class_2248(ore("deepslate_coal_ore", 4.5F)));
	public static final class_2248 field_23077 = register("nether_gold_ore", new class_2248(ore("nether_gold_ore", 3.0F)));
	public static final class_2248 field_10033 = register("glass", new class_2248(solid("glass", 0.3F, 0.3F).method_22488()));
	public static final class_2248 field_10090 = register("lapis_ore", new class_2248(ore("lapis_ore", 3.0F)));
	public static final class_2248 field_29028 = register("deepslate_lapis_ore", new class_2248(ore("deepslate_lapis_ore", 4.5F)));
	public static final class_2248 field_10540 = register("obsidian", new class_2248(solid("obsidian", 50.0F, 1200.0F).method_29292()));
	public static final class_2248 field_10036 = register("fire", new class_2358(fire()));
	public static final class_2248 field_10442 = register("diamond_ore", new class_2248(ore("diamond_ore", 3.0F)));
	public static final class_2248 field_29029 = register("deepslate_diamond_ore", new class_2248(ore("deepslate_diamond_ore", 4.5F)));
	/**
	 * Redstone ore has no lit state here, so touching it never lights it, unlike Minecraft.
	 */
	public static final class_2248 field_10080 = register("redstone_ore", new class_2248(ore("redstone_ore", 3.0F)));
	public static final class_2248 field_29030 = register("deepslate_redstone_ore", new class_2248(ore("deepslate_redstone_ore", 4.5F)));
	/**
	 * Ice is plain here, so it neither melts near light nor leaves water when broken, unlike
	 * Minecraft's ice.
	 */
	public static final class_2248 field_10295 = register("ice", new class_2248(slippery(solid("ice", 0.5F, 0.5F).method_22488(), 0.98F)));
	public static final class_2248 field_10576 = register("red_stained_glass", new class_2248(solid("red_stained_glass", 0.3F, 0.3F).method_22488()));
	public static final class_2248 field_10013 = register("emerald_ore", new class_2248(ore("emerald_ore", 3.0F)));
	public static final class_2248 field_29220 = register("deepslate_emerald_ore", new class_2248(ore("deepslate_emerald_ore", 4.5F)));
	public static final class_2248 field_10213 = register("nether_quartz_ore", new class_2248(ore("nether_quartz_ore", 3.0F)));
	public static final class_2248 field_10153 = register("quartz_block", new class_2248(solid("quartz_block", 0.8F, 0.8F).method_29292()));
	public static final class_2248 field_10058 = register("red_concrete", new class_2248(solid("red_concrete", 1.8F, 1.8F).method_29292()));
	public static final class_2248 field_10384 = register("blue_ice", new class_2248(slippery(solid("blue_ice", 2.8F, 2.8F), 0.989F)));
	public static final class_2248 field_10422 = register("bubble_column", new class_2258(fluid("bubble_column")));
	public static final class_2248 field_22109 = register("ancient_debris", new class_2248(solid("ancient_debris", 30.0F, 1200.0F).method_29292()));
	public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(solid("crying_obsidian", 50.0F, 1200.0F).method_29292().method_9631(state -> 10)));
	public static final class_2248 field_27120 = register("copper_ore", new class_2248(ore("copper_ore", 3.0F)));
	public static final class_2248 field_29221 = register("deepslate_copper_ore", new class_2248(ore("deepslate_copper_ore", 4.5F)));

	private static class_2248 register(String id, class_2248 block) {
		class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
		return block;
	}

	private static class_4970.class_2251 keyed(String id) {
		return class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id)));
	}

	private static class_4970.class_2251 air() {
		class_4970.class_2251 settings = keyed("air").method_42327();
		settings.air = true;
		settings.replaceable = true;
		settings.collidable = false;
		return settings;
	}

	private static class_4970.class_2251 solid(String id, float hardness, float resistance) {
		return keyed(id).method_9629(hardness, resistance);
	}

	private static class_4970.class_2251 ore(String id, float hardness) {
		return solid(id, hardness, 3.0F).method_29292();
	}

	private static class_4970.class_2251 slippery(class_4970.class_2251 settings, float slipperiness) {
		settings.slipperiness = slipperiness;
		return settings;
	}

	private static class_4970.class_2251 fluid(String id) {
		class_4970.class_2251 settings = keyed(id).method_9629(100.0F, 100.0F).method_42327();
		settings.replaceable = true;
		settings.collidable = false;
		return settings;
	}

	private static class_4970.class_2251 fire() {
		class_4970.class_2251 settings = keyed("fire").method_9631(state -> 15);
		settings.replaceable = true;
		settings.collidable = false;
		return settings;
	}
}
