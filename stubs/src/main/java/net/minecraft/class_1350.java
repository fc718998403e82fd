// Stand-in for Minecraft's FollowOwnerGoal (class_1350).
package net.minecraft;

// No pathfinding: a pet farther than minDistance from its owner follows it, teleporting once 12 blocks away.
public class class_1350 extends class_1352 {
	private final class_1321 tameable;
	private final float minDistance;
	private final float maxDistance;

	/**
	 * speed is unused, as nothing paths here.
	 */
	public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
		this.tameable = tameable;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean method_6264() {
		class_1309 owner = this.tameable.method_35057();
		return owner != null && !owner.method_7325() && !this.tameable.sitting && this.distanceTo(owner) > this.minDistance;
	}

	@Override
	public boolean method_6266() {
		class_1309 owner = this.tameable.method_35057();
		return owner != null && !this.tameable.sitting && this.distanceTo(owner) > this.maxDistance;
	}

	@Override
	public void method_6268() {
		class_1309 owner = this.tameable.method_35057();
		// Teleports onto the owner's exact spot; Minecraft tries free spots near the owner.
		if (owner != null && this.distanceTo(owner) >= 12.0) {
			this.tameable.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), this.tameable.method_36454(),
					this.tameable.method_36455());
		}
	}

	private double distanceTo(class_1297 entity) {
		return entity.method_73189().method_1022(this.tameable.method_73189());
	}
}
