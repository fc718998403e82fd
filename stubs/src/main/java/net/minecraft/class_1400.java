// Stand-in for Minecraft's ActiveTargetGoal (class_1400).
package net.minecraft;

import java.util.EnumSet;

// Targets the nearest living entity of the class within 16 blocks that passes the filter (no line-of-sight check).
public class class_1400<T extends class_1309> extends class_1352 {
	/**
	 * Fixed here; Minecraft reads the mob's follow range attribute.
	 */
	private static final double FOLLOW_RANGE = 16.0;
	private final class_1308 mob;
	private final Class<T> targetClass;
	private final int reciprocalChance;
	private final class_4051.class_10254 targetPredicate;
	private class_1309 targetEntity;

	/**
	 * checkVisibility and checkCanNavigate are ignored.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate,
			class_4051.class_10254 targetPredicate) {
		this.mob = mob;
		this.targetClass = targetClass;
		this.reciprocalChance = reciprocalChance;
		this.targetPredicate = targetPredicate;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	@Override
	public boolean method_6264() {
		if (this.reciprocalChance > 0 && this.mob.method_59922().method_43048(this.reciprocalChance) != 0) {
			return false;
		}
		if (!(this.mob.method_73183() instanceof class_3218 world)) {
			return false;
		}
		this.targetEntity = null;
		double best = Double.MAX_VALUE;
		// Searches 16 blocks in every direction; Minecraft's box reaches only 4 blocks up and
		// down.
		for (T candidate : world.method_8390(this.targetClass, this.mob.method_5829().method_1014(FOLLOW_RANGE), e -> e != this.mob && e.method_5805())) {
			double distance = candidate.method_73189().method_1022(this.mob.method_73189());
			if (distance < best && (this.targetPredicate == null || this.targetPredicate.test(candidate, world))) {
				best = distance;
				this.targetEntity = candidate;
			}
		}
		return this.targetEntity != null;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = this.mob.method_5968();
		return target != null && target.method_5805() && target.method_73189().method_1022(this.mob.method_73189()) <= FOLLOW_RANGE;
	}

	@Override
	public void method_6269() {
		this.mob.method_5980(this.targetEntity);
	}

	@Override
	public void method_6270() {
		this.mob.method_5980(null);
		this.targetEntity = null;
	}
}
