// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

// Vanilla types the mod names, plus those the stand-in's own entities are made with (item, evoker fangs,
// fireball, small fireball, wither skull), the example's zombie and an enderman.
// Types whose entity class the stand-in has not got create nothing.
public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = register("player",
			class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).eyeHeight(1.62F));
	public static final class_1299<class_1538> field_6112 = register("lightning_bolt",
			class_1300.method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F));
	public static final class_1299<class_1542> field_6052 = register("item",
			class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
	public static final class_1299<class_1669> field_6060 = register("evoker_fangs",
			class_1300.<class_1669>method_5903(class_1669::new, class_1311.field_17715).method_17687(0.5F, 0.8F));
	public static final class_1299<class_1674> field_6066 = register("fireball",
			class_1300.<class_1674>method_5903(class_1674::new, class_1311.field_17715).method_17687(1.0F, 1.0F));
	public static final class_1299<class_1677> field_6049 = register("small_fireball",
			class_1300.<class_1677>method_5903(class_1677::new, class_1311.field_17715).method_17687(0.3125F, 0.3125F));
	public static final class_1299<class_1687> field_6130 = register("wither_skull",
			class_1300.<class_1687>method_5903(class_1687::new, class_1311.field_17715).method_17687(0.3125F, 0.3125F));
	/**
	 * The game gives the zombie an eye height of 1.74; here it gets the builder's 0.85 × 1.95,
	 * about 1.66.
	 */
	public static final class_1299<class_1642> field_6051 = register("zombie",
			class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F));
	/**
	 * The game gives the enderman an eye height of 2.55; here it gets 0.85 × 2.9, about 2.47.
	 */
	public static final class_1299<class_1560> field_6091 = register("enderman",
			class_1300.<class_1560>method_5903(class_1560::new, class_1311.field_6302).method_17687(0.6F, 2.9F));
	public static final class_1299<class_1548> field_6046 = register("creeper",
			class_1300.<class_1548>method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6F, 1.7F));
	public static final class_1299<class_7260> field_38095 = register("warden",
			class_1300.method_5903(class_7260::new, class_1311.field_6302).method_17687(0.9F, 2.9F));
	public static final class_1299<class_1308> field_6116 = register("ender_dragon",
			class_1300.<class_1308>method_5903(null, class_1311.field_6302).method_17687(16.0F, 8.0F));
	public static final class_1299<class_1588> field_6119 = register("wither",
			class_1300.<class_1588>method_5903(null, class_1311.field_6302).method_17687(0.9F, 3.5F));
	public static final class_1299<class_1297> field_6043 = register("item_frame",
			class_1300.<class_1297>method_5903(null, class_1311.field_17715).method_17687(0.5F, 0.5F));
	public static final class_1299<class_1297> field_28401 = register("glow_item_frame",
			class_1300.<class_1297>method_5903(null, class_1311.field_17715).method_17687(0.5F, 0.5F));

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	final class_4048 dimensions;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", id));
		return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
	}

	public T method_5883(class_1937 world, class_3730 reason) {
		return this.factory == null ? null : this.factory.create(this, world);
	}

	public class_1311 method_5891() {
		return this.spawnGroup;
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private class_4048 dimensions = new class_4048(0.6F, 1.8F, 1.8F * 0.85F, false);

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.dimensions = new class_4048(width, height, height * 0.85F, false);
			return this;
		}

		private class_1300<T> eyeHeight(float eyeHeight) {
			this.dimensions = new class_4048(this.dimensions.width(), this.dimensions.height(), eyeHeight, this.dimensions.fixed());
			return this;
		}

		/**
		 * The key is not used here; the game's builder derives the type's translation key and loot
		 * table from it.
		 */
		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(this.factory, this.spawnGroup, this.dimensions);
		}
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		// Yarn's name: the intermediary one is not known here.
		T create(class_1299<T> type, class_1937 world);
	}
}
