// Stand-in for Minecraft's WitherSkullEntity (class_1687).
package net.minecraft;

// Flies straight (no gravity) and is gone after its first hit, without exploding.
public class class_1687 extends class_1676 {
	private static final class_5321<class_8110> WITHER_SKULL = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "wither_skull"));

	public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
		super(type, world);
	}

	public class_1687(class_1937 world, class_1309 owner, class_243 velocity) {
		this(class_1299.field_6130, world);
		this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
		this.method_18799(velocity);
		this.method_7432(owner);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	// The entity hit takes 8 damage from the skull and its owner.
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		if (this.method_73183() instanceof class_3218 world) {
			entityHitResult.method_17782().method_64397(world, world.method_48963().method_48797(WITHER_SKULL, this, this.method_24921()), 8.0F);
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		if (!this.method_73183().method_8608()) {
			this.method_31472();
		}
	}
}
