// Stand-in for Minecraft's TrackOwnerAttackerGoal (class_1403).
package net.minecraft;

import java.util.EnumSet;

// A tamed, standing pet targets whoever last attacked its owner.
public class class_1403 extends class_1352 {
	private final class_1321 tameable;
	private class_1309 attacker;
	private int lastAttackedTime;

	public class_1403(class_1321 tameable) {
		this.tameable = tameable;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	@Override
	public boolean method_6264() {
		class_1309 owner = this.tameable.method_35057();
		if (!this.tameable.method_6181() || this.tameable.sitting || owner == null) {
			return false;
		}
		this.attacker = owner.method_72393();
		// Skips Minecraft's canAttackWithOwner and target-tracking checks, so any living attacker
		// other than the pet qualifies.
		return this.attacker != null && this.attacker != this.tameable && this.attacker.method_5805()
				&& owner.lastAttackedTime != this.lastAttackedTime;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = this.tameable.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6269() {
		this.tameable.method_5980(this.attacker);
		class_1309 owner = this.tameable.method_35057();
		if (owner != null) {
			this.lastAttackedTime = owner.lastAttackedTime;
		}
	}

	@Override
	public void method_6270() {
		this.tameable.method_5980(null);
	}
}
