// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_2398 {
	private static final List<class_2396<?>> ALL = new ArrayList<>();

	/**
	 * Raw ids follow this registration order, so they differ from the game's particle raw ids,
	 * which come from its longer list in another order.
	 */
	public static final class_2400 field_11201 = register("heart", new class_2400(false));
	public static final class_2400 field_11203 = register("poof", new class_2400(false));
	public static final class_2400 field_11204 = register("cloud", new class_2400(false));
	public static final class_2400 field_11205 = register("crit", new class_2400(false));
	public static final class_2400 field_11207 = register("end_rod", new class_2400(false));
	public static final class_2396<class_2390> field_11212 = register("dust", new Typed<class_2390>(type -> class_2390.PACKET_CODEC));
	public static final class_2400 field_11214 = register("portal", new class_2400(false));
	public static final class_2400 field_11215 = register("enchant", new class_2400(false));
	public static final class_2396<class_2388> field_11217 = register("block", new Typed<>(class_2388::createPacketCodec));
	public static final class_2396<class_2392> field_11218 = register("item", new Typed<>(class_2392::createPacketCodec));
	public static final class_2400 field_11234 = register("dragon_breath", new class_2400(false));
	public static final class_2400 field_11236 = register("explosion", new class_2400(false));
	public static final class_2400 field_11240 = register("flame", new class_2400(false));
	public static final class_2400 field_11246 = register("item_slime", new class_2400(false));
	public static final class_2400 field_11248 = register("firework", new class_2400(false));
	public static final class_2400 field_11251 = register("smoke", new class_2400(false));
	public static final class_2400 field_22247 = register("soul", new class_2400(false));
	public static final class_2400 field_22248 = register("soul_fire_flame", new class_2400(false));
	public static final class_2400 field_23190 = register("white_ash", new class_2400(false));
	public static final class_2400 field_23956 = register("reverse_portal", new class_2400(false));
	public static final class_2400 field_28013 = register("snowflake", new class_2400(false));
	public static final class_2396<class_5743> field_28079 = register("dust_color_transition", new Typed<class_5743>(type -> class_5743.PACKET_CODEC));
	public static final class_2400 field_28479 = register("electric_spark", new class_2400(false));
	public static final class_2400 field_29642 = register("glow", new class_2400(false));
	public static final class_2400 field_29644 = register("wax_off", new class_2400(false));
	public static final class_2400 field_46763 = register("white_smoke", new class_2400(false));
	public static final class_2400 field_47494 = register("small_gust", new class_2400(false));
	public static final class_2400 field_50249 = register("gust", new class_2400(false));
	public static final class_2400 field_56509 = register("firefly", new class_2400(false));

	private static <T extends class_2396<?>> T register(String path, T type) {
		ALL.add(type);
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", path), type);
	}

	// For the host: every vanilla particle type.
	static List<class_2396<?>> all() {
		return ALL;
	}

	// Particle types with parameters: their map codecs are not read by the mod or the host.
	private static final class Typed<T extends class_2394> extends class_2396<T> {
		private final class_9139<? super class_9129, T> packetCodec;

		Typed(Function<class_2396<T>, class_9139<? super class_9129, T>> packetCodec) {
			super(false);
			this.packetCodec = packetCodec.apply(this);
		}

		@Override
		public MapCodec<T> method_29138() {
			// This gives null where the game gives a map codec, so decoding these particles'
			// parameters from data fails here.
			return null;
		}

		@Override
		public class_9139<? super class_9129, T> method_56179() {
			return packetCodec;
		}
	}
}
