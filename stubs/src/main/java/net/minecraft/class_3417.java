// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

/**
 * Each sound goes into the sound registry when this class loads, in field order, so the raw ids
 * that class_3414's codec sends follow this order and differ from the game's.
 */
public class class_3417 {
	public static final class_3414 field_14588 = register("entity.wither.shoot");
	public static final class_3414 field_14608 = register("entity.enderman.stare");
	public static final class_6880.class_6883<class_3414> field_14624 = registerReference("block.note_block.bass");
	public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
	public static final class_3414 field_14663 = register("entity.arrow.hit_player");
	public static final class_3414 field_14703 = register("entity.player.levelup");
	public static final class_6880.class_6883<class_3414> field_14708 = registerReference("block.note_block.snare");
	public static final class_3414 field_14803 = register("entity.blaze.shoot");
	public static final class_3414 field_14823 = register("block.dispenser.fail");
	public static final class_3414 field_14879 = register("entity.enderman.teleport");
	public static final class_3414 field_14880 = register("entity.lightning_bolt.impact");
	public static final class_3414 field_14891 = register("entity.evoker.prepare_wololo");
	public static final class_3414 field_14958 = register("item.totem.use");
	public static final class_3414 field_14970 = register("item.firecharge.use");
	public static final class_3414 field_14975 = register("entity.sheep.shear");
	public static final class_3414 field_14977 = register("entity.puffer_fish.sting");
	public static final class_3414 field_14993 = register("block.fire.ambient");
	public static final class_3414 field_15045 = register("block.beacon.ambient");
	public static final class_6880.class_6883<class_3414> field_15047 = registerReference("block.note_block.basedrum");
	public static final class_3414 field_15051 = register("entity.arrow.shoot");
	public static final class_3414 field_15054 = register("entity.firework_rocket.twinkle");
	public static final class_6880.class_6883<class_3414> field_15075 = registerReference("entity.item.break");
	public static final class_3414 field_15081 = register("block.glass.break");
	public static final class_3414 field_15095 = register("entity.slime.squish");
	public static final class_3414 field_15102 = register("entity.generic.burn");
	public static final class_6880.class_6883<class_3414> field_15152 = registerReference("entity.generic.explode");
	public static final class_3414 field_15222 = register("block.fire.extinguish");
	public static final class_3414 field_15231 = register("entity.ghast.shoot");
	public static final class_3414 field_17614 = register("item.crossbow.shoot");
	public static final class_6880.class_6883<class_3414> field_18311 = registerReference("block.note_block.bit");
	public static final class_3414 field_19197 = register("block.bell.resonate");
	public static final class_3414 field_21874 = register("particle.soul_escape");
	public static final class_3414 field_23118 = register("block.respawn_anchor.deplete");
	public static final class_3414 field_26946 = register("block.dripstone_block.break");
	public static final class_3414 field_26982 = register("block.amethyst_block.chime");
	public static final class_3414 field_27853 = register("entity.player.hurt_freeze");
	public static final class_3414 field_28601 = register("block.sculk_sensor.clicking");
	public static final class_3414 field_38366 = register("entity.allay.item_thrown");
	public static final class_3414 field_38371 = register("entity.allay.ambient_with_item");
	public static final class_3414 field_43154 = register("item.brush.brushing.generic");
	public static final class_3414 field_47192 = register("entity.wind_charge.wind_burst");
	public static final class_3414 field_47196 = register("entity.breeze.jump");
	public static final class_3414 field_47198 = register("block.crafter.craft");
	public static final class_3414 field_54530 = register("entity.creaking.death");

	private static class_3414 register(String path) {
		class_2960 id = class_2960.method_60655("minecraft", path);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	private static class_6880.class_6883<class_3414> registerReference(String path) {
		class_2960 id = register(path).id();
		return class_7923.field_41172.method_10223(id).orElseThrow();
	}
}
