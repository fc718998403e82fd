// Stand-in for Minecraft's MeleeAttackGoal (class_1366).
package net.minecraft;

// No pathfinding: once its target is within reach, the mob hits it for its attack damage every 20 ticks.
public class class_1366 extends class_1352 {
	private final class_1308 mob;
	private int cooldown;

	/**
	 * speed and pauseWhenMobIdle are ignored; the mob never moves toward its target.
	 */
	public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob;
	}

	@Override
	public boolean method_6264() {
		class_1309 target = this.mob.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6269() {
		this.cooldown = 0;
	}

	@Override
	public void method_6268() {
		class_1309 target = this.mob.method_5968();
		if (target == null || !(this.mob.method_73183() instanceof class_3218 world)) {
			return;
		}
		this.cooldown = Math.max(this.cooldown - 1, 0);
		double reach = (width(this.mob) + width(target)) / 2.0 + 0.83;
		if (this.cooldown == 0 && target.method_73189().method_1022(this.mob.method_73189()) <= reach) {
			this.cooldown = 20;
			class_1324 attackDamage = this.mob.method_5996(class_5134.field_23721);
			float damage = attackDamage != null ? (float) attackDamage.method_6194() : 0.0F;
			// Damages directly; Minecraft calls the mob's tryAttack instead.
			target.method_64397(world, world.method_48963().method_48812(this.mob), damage);
			this.mob.method_6114(target);
		}
	}

	private static double width(class_1297 entity) {
		class_238 box = entity.method_5829();
		return box.field_1320 - box.field_1323;
	}
}
