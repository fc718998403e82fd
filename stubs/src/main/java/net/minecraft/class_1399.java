// Stand-in for Minecraft's RevengeGoal (class_1399).
package net.minecraft;

import java.util.EnumSet;

// Targets whoever last attacked the mob, unless it is of one of the excluded types.
public class class_1399 extends class_1352 {
	private final class_1308 mob;
	private final Class<?>[] noRevengeTypes;
	private int lastAttackedTime;

	public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		this.noRevengeTypes = noRevengeTypes;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	/**
	 * Starting sets no target here; Minecraft targets the attacker.
	 */
	@Override
	public boolean method_6264() {
		class_1309 attacker = this.mob.method_72393();
		if (attacker == null || !attacker.method_5805() || this.mob.lastAttackedTime == this.lastAttackedTime) {
			return false;
		}
		for (Class<?> type : this.noRevengeTypes) {
			if (type.isInstance(attacker)) {
				return false;
			}
		}
		return true;
	}
}
