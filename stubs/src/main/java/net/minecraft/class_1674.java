// Stand-in for Minecraft's FireballEntity (class_1674).
package net.minecraft;

public class class_1674 extends class_1668 {
	public class_1674(class_1299<? extends class_1674> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * The explosionPower is ignored: this fireball never explodes, unlike the game's.
	 */
	public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
		super(class_1299.field_6066, owner, velocity, world);
	}
}
