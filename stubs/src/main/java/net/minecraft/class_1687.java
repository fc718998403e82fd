// Stand-in for Minecraft's WitherSkullEntity (class_1687).
package net.minecraft;

public class class_1687 extends class_1668 {
	private static final class_5321<class_8110> WITHER_SKULL = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "wither_skull"));

	public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
		super(type, world);
	}

	public class_1687(class_1937 world, class_1309 owner, class_243 velocity) {
		super(class_1299.field_6130, owner, velocity, world);
	}

	// The entity hit takes 8 damage from the skull and its owner.
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		// Unlike the game, the damage is always 8, with no wither effect, no healing for the owner
		// and no explosion.
		if (this.method_73183() instanceof class_3218 world) {
			entityHitResult.method_17782().method_64397(world, world.method_48963().method_48797(WITHER_SKULL, this, this.method_24921()), 8.0F);
		}
	}
}
