// Stand-in for Minecraft's MobEntity (class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private class_1309 target;
	private boolean aiDisabled;
	private boolean persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world != null && !world.method_8608()) {
			this.method_5959();
		}
	}

	protected void method_5959() {
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
		return entityData;
	}

	// After the living tick, the server runs the target goals, then the other goals, unless the AI is off.
	@Override
	public void method_5773() {
		// Unlike the game, no navigation, move, look or jump control is ticked after the goals, so
		// goals that steer the mob through them move nothing.
		super.method_5773();
		if (!this.aiDisabled && this.method_73183() instanceof class_3218) {
			this.field_6185.tick();
			this.field_6201.tick();
		}
	}

	public class_1309 method_5968() {
		return this.target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public void method_5977(boolean aiDisabled) {
		this.aiDisabled = aiDisabled;
	}

	public boolean method_5987() {
		return this.aiDisabled;
	}

	public void method_5971() {
		this.persistent = true;
	}
}
