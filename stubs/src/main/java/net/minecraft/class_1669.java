// Stand-in for Minecraft's EvokerFangsEntity (class_1669).
package net.minecraft;

// After its warmup the fangs bite once (6 magic damage to living entities in reach), then vanish.
public class class_1669 extends class_1297 implements class_8046 {
	private int warmup;
	private int ticksLeft = 22;
	private class_1309 owner;

	public class_1669(class_1299<? extends class_1669> type, class_1937 world) {
		super(type, world);
	}

	public class_1669(class_1937 world, double x, double y, double z, float yaw, int warmup, class_1309 owner) {
		this(class_1299.field_6060, world);
		this.warmup = warmup;
		this.owner = owner;
		this.method_36456(yaw * 57.295776F);
		this.method_5814(x, y, z);
	}

	@Override
	public class_1297 method_24921() {
		return this.owner;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!(this.method_73183() instanceof class_3218 world) || --this.warmup >= 0) {
			return;
		}
		if (this.warmup == -8) {
			for (class_1309 target : world.method_8390(class_1309.class, this.method_5829().method_1009(0.2, 0.0, 0.2), e -> true)) {
				if (target.method_5805() && target != this.owner) {
					// Unlike the game, the owner's teammates are bitten too, and the damage source
					// takes no entity, so it names neither the fangs nor their owner.
					target.method_64397(world, world.method_48963().method_48831(), 6.0F);
				}
			}
		}
		if (--this.ticksLeft < 0) {
			this.method_31472();
		}
	}
}
