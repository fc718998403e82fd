/*
 * Creates and registers every item under the "bubble-up" namespace and keeps two lookup maps
 * between class_1767 values and their coloured bubble items. Every item goes through registerItem,
 * which builds the registry key, hands key-tagged settings to a per-item factory lambda and
 * registers the result. The public static item fields stay null until register() runs. Most bubble
 * items are BubbleItem instances that pair a projectile constructor with a BubbleRarity, so the
 * items differ only in id, projectile, rarity and the number passed to method_7889.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.data.BubbleJarTier;
import com.bralator.bubbleup.data.BubbleRarity;
import com.bralator.bubbleup.entity.BouncyBubbleProjectile;
import com.bralator.bubbleup.entity.EnderBubbleProjectile;
import com.bralator.bubbleup.entity.ExplosionStarProjectile;
import com.bralator.bubbleup.entity.FireBubbleProjectile;
import com.bralator.bubbleup.entity.FlyBubbleProjectile;
import com.bralator.bubbleup.entity.FortuneBubbleProjectile;
import com.bralator.bubbleup.entity.GlassBubbleProjectile;
import com.bralator.bubbleup.entity.GumBubbleProjectile;
import com.bralator.bubbleup.entity.IceBubbleProjectile;
import com.bralator.bubbleup.entity.MagnetBubbleProjectile;
import com.bralator.bubbleup.entity.MercyBubbleProjectile;
import com.bralator.bubbleup.entity.MisfortuneBubbleProjectile;
import com.bralator.bubbleup.entity.NormalBubbleProjectile;
import com.bralator.bubbleup.entity.PandemicBubbleProjectile;
import com.bralator.bubbleup.entity.PrismaBubbleProjectile;
import com.bralator.bubbleup.entity.SecretBubbleProjectile;
import com.bralator.bubbleup.entity.SoapyBubbleProjectile;
import com.bralator.bubbleup.entity.SoulBubbleProjectile;
import com.bralator.bubbleup.entity.SparkLoveProjectile;
import com.bralator.bubbleup.entity.SpikeBubbleProjectile;
import com.bralator.bubbleup.entity.StarBubbleProjectile;
import com.bralator.bubbleup.entity.VoidBubbleProjectile;
import com.bralator.bubbleup.items.BubbleItem;
import com.bralator.bubbleup.items.BubbleJarItem;
import com.bralator.bubbleup.items.BubbleWand;
import com.bralator.bubbleup.items.LovePickaxeItem;
import com.bralator.bubbleup.items.LoveSwordItem;
import com.bralator.bubbleup.items.LoveToolMaterials;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {

	/**
	 * Filled only by registerColoredBubbles, with one entry per class_1767 value; it is empty
	 * before register() runs. The EnumMap iterates in enum declaration order.
	 */
	public static final Map<class_1767, class_1792> COLORED_BUBBLES = new EnumMap<>(class_1767.class);
	/**
	 * The reverse of COLORED_BUBBLES. Both maps are written in the same loop step, so each item
	 * found here maps back to the colour that maps to it there.
	 */
	public static final Map<class_1792, class_1767> BUBBLE_COLORS = new HashMap<>();

	/**
	 * These fields are assigned in register(), not at class load, so reading them earlier gives
	 * null.
	 */
	public static class_1792 BUBBLE;
	public static class_1792 BUBBLE_WAND;
	public static class_1792 BUBBLE_JAR;
	public static class_1792 BUBBLE_JAR_AMETHYST;
	public static class_1792 BUBBLE_JAR_GOLD;
	public static class_1792 BUBBLE_JAR_EMERALD;
	public static class_1792 BUBBLE_JAR_DIAMOND;

	public static class_1792 BOUNCY_BUBBLE;
	public static class_1792 PRISMA_BUBBLE;
	public static class_1792 ICE_BUBBLE;
	public static class_1792 FIRE_BUBBLE;
	public static class_1792 MERCY_BUBBLE;
	public static class_1792 FORTUNE_BUBBLE;
	public static class_1792 MISFORTUNE_BUBBLE;
	public static class_1792 SOUL_BUBBLE;
	public static class_1792 GUM_BUBBLE;
	public static class_1792 SOAPY_BUBBLE;
	public static class_1792 PANDEMIC_BUBBLE;
	public static class_1792 SPIKE_BUBBLE;
	public static class_1792 MAGNET_BUBBLE;
	public static class_1792 GLASS_BUBBLE;
	public static class_1792 VOID_BUBBLE;
	public static class_1792 STAR_BUBBLE;
	public static class_1792 ENDER_BUBBLE;
	public static class_1792 FLY_BUBBLE;
	public static class_1792 EXPLOSION_STAR;
	public static class_1792 SECRET_BUBBLE;

	public static class_1792 LOVE_GEM;
	public static class_1792 LOVE_SWORD;
	public static class_1792 LOVE_PICKAXE;

	/**
	 * Must run before any of the fields above are read. A second call would register the same ids
	 * again. The colour loop runs right after the jars and before the special bubbles.
	 */
	public static void register() {
		BUBBLE_WAND = registerItem("bubble_wand", BubbleWand::new, new class_1792.class_1793().method_7889(1).method_7895(32));
		// The plain bubble uses the same NormalBubbleProjectile constructor as the coloured
		// bubbles, but it never sets a particle colour on the projectile.
		BUBBLE = registerItem("bubble", settings -> new BubbleItem(settings, NormalBubbleProjectile::new, BubbleRarity.COMMON), new class_1792.class_1793().method_7889(64));
		// The five jar items differ only in id and BubbleJarTier. Each is given the value 1
		// through method_7889.
		BUBBLE_JAR = registerItem("bubble_jar", settings -> new BubbleJarItem(settings, BubbleJarTier.BASIC), new class_1792.class_1793().method_7889(1));
		BUBBLE_JAR_AMETHYST = registerItem("bubble_jar_amethyst", settings -> new BubbleJarItem(settings, BubbleJarTier.AMETHYST), new class_1792.class_1793().method_7889(1));
		BUBBLE_JAR_GOLD = registerItem("bubble_jar_gold", settings -> new BubbleJarItem(settings, BubbleJarTier.GOLD), new class_1792.class_1793().method_7889(1));
		BUBBLE_JAR_EMERALD = registerItem("bubble_jar_emerald", settings -> new BubbleJarItem(settings, BubbleJarTier.EMERALD), new class_1792.class_1793().method_7889(1));
		BUBBLE_JAR_DIAMOND = registerItem("bubble_jar_diamond", settings -> new BubbleJarItem(settings, BubbleJarTier.DIAMOND), new class_1792.class_1793().method_7889(1));

		registerColoredBubbles();

		BOUNCY_BUBBLE = registerItem("bouncy_bubble", settings -> new BubbleItem(settings, BouncyBubbleProjectile::new, BubbleRarity.COMMON), new class_1792.class_1793().method_7889(64));
		// The value passed to method_7889 is set per item (64, 25, 20, 16, 15, 5 or 1) and does
		// not follow the rarity. For example, FIRE_BUBBLE is UNCOMMON with 64, while
		// FORTUNE_BUBBLE is UNCOMMON with 16.
		FORTUNE_BUBBLE = registerItem("fortune_bubble", settings -> new BubbleItem(settings, FortuneBubbleProjectile::new, BubbleRarity.UNCOMMON), new class_1792.class_1793().method_7889(16));
		MISFORTUNE_BUBBLE = registerItem("misfortune_bubble", settings -> new BubbleItem(settings, MisfortuneBubbleProjectile::new, BubbleRarity.UNCOMMON), new class_1792.class_1793().method_7889(16));
		PRISMA_BUBBLE = registerItem("prisma_bubble", settings -> new BubbleItem(settings, PrismaBubbleProjectile::new, BubbleRarity.EPIC), new class_1792.class_1793().method_7889(64));
		ICE_BUBBLE = registerItem("ice_bubble", settings -> new BubbleItem(settings, IceBubbleProjectile::new, BubbleRarity.UNCOMMON), new class_1792.class_1793().method_7889(64));
		FIRE_BUBBLE = registerItem("fire_bubble", settings -> new BubbleItem(settings, FireBubbleProjectile::new, BubbleRarity.UNCOMMON), new class_1792.class_1793().method_7889(64));
		MERCY_BUBBLE = registerItem("mercy_bubble", settings -> new BubbleItem(settings, MercyBubbleProjectile::new, BubbleRarity.EPIC), new class_1792.class_1793().method_7889(25));
		SOUL_BUBBLE = registerItem("soul_bubble", settings -> new BubbleItem(settings, SoulBubbleProjectile::new, BubbleRarity.MYTHICAL), new class_1792.class_1793().method_7889(5));
		GUM_BUBBLE = registerItem("gum_bubble", settings -> new BubbleItem(settings, GumBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(64));
		SOAPY_BUBBLE = registerItem("soapy_bubble", settings -> new BubbleItem(settings, SoapyBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(64));
		PANDEMIC_BUBBLE = registerItem("pandemic_bubble", settings -> new BubbleItem(settings, PandemicBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(64));
		SPIKE_BUBBLE = registerItem("spike_bubble", settings -> new BubbleItem(settings, SpikeBubbleProjectile::new, BubbleRarity.COMMON), new class_1792.class_1793().method_7889(64));
		MAGNET_BUBBLE = registerItem("magnet_bubble", settings -> new BubbleItem(settings, MagnetBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(64));
		GLASS_BUBBLE = registerItem("glass_bubble", settings -> new BubbleItem(settings, GlassBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(32));
		VOID_BUBBLE = registerItem("void_bubble", settings -> new BubbleItem(settings, VoidBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(64));
		STAR_BUBBLE = registerItem("star_bubble", settings -> new BubbleItem(settings, StarBubbleProjectile::new, BubbleRarity.LEGENDARY), new class_1792.class_1793().method_7889(15));
		ENDER_BUBBLE = registerItem("ender_bubble", settings -> new BubbleItem(settings, EnderBubbleProjectile::new, BubbleRarity.EPIC), new class_1792.class_1793().method_7889(20));
		FLY_BUBBLE = registerItem("fly_bubble", settings -> new BubbleItem(settings, FlyBubbleProjectile::new, BubbleRarity.RARE), new class_1792.class_1793().method_7889(32));
		SECRET_BUBBLE = registerItem("secret_bubble", settings -> new BubbleItem(settings, SecretBubbleProjectile::new, BubbleRarity.MYTHICAL), new class_1792.class_1793().method_7889(1));

		// The gem is a bare class_1792 built only from the key-tagged settings, with no projectile
		// or rarity.
		LOVE_GEM = registerItem("love_gem", class_1792::new, new class_1792.class_1793().method_7889(4));
		// method_66333 is called inside the factory, so it works on settings that already carry
		// the item key from registerItem. LoveSwordItem is the only item here given
		// BubbleRarity.ALPHA.
		LOVE_SWORD = registerItem("love_sword", settings -> new LoveSwordItem(settings.method_66333(LoveToolMaterials.SWORD, 7F, -1F), SparkLoveProjectile::new, BubbleRarity.ALPHA), new class_1792.class_1793().method_7889(1));
		// Unlike the sword, the pickaxe gets no projectile constructor. Its settings are adjusted
		// with method_66330 and the values 2F and 3F.
		LOVE_PICKAXE = registerItem("love_pickaxe", settings -> new LovePickaxeItem(settings.method_66330(LoveToolMaterials.PICKAXE, 2F, 3F), BubbleRarity.MYTHICAL), new class_1792.class_1793().method_7889(1));

		// The registry id "explosive_star_0" differs from the field name. This is the only
		// BubbleItem here created with a null rarity, and the only item given 0 through
		// method_7889.
		EXPLOSION_STAR = registerItem("explosive_star_0", settings -> new BubbleItem(settings, ExplosionStarProjectile::new, null), new class_1792.class_1793().method_7889(0));
	}

	/**
	 * Registers one bubble item per class_1767 value and records each pair in both lookup maps.
	 */
	private static void registerColoredBubbles() {
		for (class_1767 color : class_1767.values()) {
			// Locale.ROOT keeps the lowercasing independent of the JVM default locale. For
			// example, a constant named RED gives the id "red_bubble".
			String id = color.name().toLowerCase(Locale.ROOT) + "_bubble";
			class_1792 item = registerItem(id,
					settings -> new BubbleItem(settings, (world, player) -> {
						NormalBubbleProjectile projectile = new NormalBubbleProjectile(world, player);
						projectile.setParticleColor(color);
						return projectile;
					}, BubbleRarity.COMMON),
					new class_1792.class_1793().method_7889(64));
			COLORED_BUBBLES.put(color, item);
			BUBBLE_COLORS.put(item, color);
		}
	}

	/**
	 * Public, so other code can register items the same way. It returns the registered instance
	 * for the caller to store.
	 */
	public static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
		// The same key is used both to tag the settings and as the registry entry, so the id
		// inside the item and its registry name always match.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("bubble-up", name));
		// method_63686 runs before the factory, so every item constructor, including the sword and
		// pickaxe lambdas, receives settings that already hold the key.
		class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

		// Registration happens only after the factory returns. An exception thrown in a factory
		// therefore leaves that id unregistered.
		class_2378.method_39197(class_7923.field_41178, itemKey, item);
		return item;
	}
}
