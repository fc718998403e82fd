// Stand-in for Minecraft's AttackWithOwnerGoal (class_1406).
package net.minecraft;

import java.util.EnumSet;

// A tamed, standing pet targets whatever its owner last attacked.
public class class_1406 extends class_1352 {
	private final class_1321 tameable;
	private class_1309 attacking;
	private int lastAttackTime;

	public class_1406(class_1321 tameable) {
		this.tameable = tameable;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	@Override
	public boolean method_6264() {
		class_1309 owner = this.tameable.method_35057();
		if (!this.tameable.method_6181() || this.tameable.sitting || owner == null) {
			return false;
		}
		this.attacking = owner.attacking;
		// Skips Minecraft's canAttackWithOwner and target-tracking checks, so anything living the
		// owner last hit, except the pet, qualifies.
		return this.attacking != null && this.attacking != this.tameable && this.attacking.method_5805()
				&& owner.lastAttackTime != this.lastAttackTime;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = this.tameable.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6269() {
		this.tameable.method_5980(this.attacking);
		class_1309 owner = this.tameable.method_35057();
		if (owner != null) {
			this.lastAttackTime = owner.lastAttackTime;
		}
	}

	@Override
	public void method_6270() {
		this.tameable.method_5980(null);
	}
}
