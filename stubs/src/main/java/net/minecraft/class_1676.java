// Stand-in for Minecraft's ProjectileEntity (class_1676).
package net.minecraft;

import java.util.List;

public abstract class class_1676 extends class_1297 implements class_8046 {
	private class_1297 owner;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 entity) {
		this.owner = entity;
	}

	@Override
	public class_1297 method_24921() {
		return this.owner;
	}

	// Aims like the game: the direction from pitch and yaw (roll tilts the pitch), plus the shooter's own motion.
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double rad = Math.PI / 180.0;
		double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
		double y = -Math.sin((pitch + roll) * rad);
		double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
		this.method_7485(x, y, z, speed, divergence);
		class_243 motion = shooter.method_18798();
		this.method_18799(this.method_18798().method_1031(motion.field_1352, shooter.method_24828() ? 0.0 : motion.field_1351, motion.field_1350));
	}

	public void method_7485(double x, double y, double z, float power, float uncertainty) {
		double spread = 0.0172275 * uncertainty;
		class_243 velocity = new class_243(x, y, z).method_1029()
				.method_1031(triangular(spread), triangular(spread), triangular(spread))
				.method_1021(power);
		this.method_18799(velocity);
		this.field_6007 = true;
		double horizontal = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
		this.method_36456((float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350)));
		this.method_36457((float) Math.toDegrees(Math.atan2(velocity.field_1351, horizontal)));
	}

	private double triangular(double deviation) {
		// This skips the random draws when the spread is zero, while the game's nextTriangular
		// always takes two doubles, so later random values differ.
		return deviation == 0.0 ? 0.0 : deviation * (this.field_5974.method_43058() - this.field_5974.method_43058());
	}

	// One step: gravity, then the move along the velocity, stopping at the first entity or non-air block on the way,
	// then the base tick, then onCollision with what was hit. (Entity's tick would move it a second time.)
	@Override
	public void method_5773() {
		if (!this.leftOwner) {
			this.leftOwner = this.isOutsideOwner();
		}
		// No air or water drag is applied, unlike the game's arrows and fireballs.
		double gravity = this.method_5740() ? 0.0 : this.method_7490();
		if (gravity != 0.0) {
			class_243 velocity = this.method_18798();
			this.method_18800(velocity.field_1352, velocity.field_1351 - gravity, velocity.field_1350);
		}
		class_243 start = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
		class_243 end = start.method_1019(this.method_18798());
		class_239 hit = this.findCollision(start, end);
		class_243 next = hit != null ? hit.method_17784() : end;
		this.method_5814(next.field_1352, next.field_1351, next.field_1350);
		this.method_5670();
		if (hit != null && !this.method_31481()) {
			this.method_7488(hit);
		}
	}

	protected void method_7488(class_239 hitResult) {
		class_239.class_240 type = hitResult.method_17783();
		if (type == class_239.class_240.field_1331) {
			this.method_7454((class_3966) hitResult);
		} else if (type == class_239.class_240.field_1332) {
			// The game also emits a projectile-land game event for both kinds of hit, but none is
			// emitted here.
			this.method_24920((class_3965) hitResult);
		}
	}

	protected void method_7454(class_3966 entityHitResult) {
	}

	/**
	 * The body is empty, while the game lets the struck block react through its onProjectileHit.
	 */
	protected void method_24920(class_3965 blockHitResult) {
	}

	@Override
	protected void method_5652(class_11372 view) {
		// The owner is not saved, unlike the game, so a projectile read back from this data has no
		// owner.
		view.method_71472("LeftOwner", this.leftOwner);
	}

	@Override
	protected void method_5749(class_11368 view) {
		this.leftOwner = view.method_71433("LeftOwner", false);
	}

	// Living entities can be hit; the owner only once the projectile has left it.
	private boolean canHit(class_1297 entity) {
		// Non-living entities that can be hit are skipped, and only the owner itself is excluded,
		// while the game tests canBeHitByProjectile and excludes everything joined to the owner by
		// vehicles.
		return entity instanceof class_1309 && entity.method_5805() && !entity.method_7325()
				&& (this.leftOwner || entity != this.owner);
	}

	private boolean isOutsideOwner() {
		// The game stretches the box along the velocity and looks for any entity on the owner's
		// root vehicle, but this checks the owner's box alone.
		return this.owner == null || !intersects(this.method_5829().method_1014(1.0), this.owner.method_5829());
	}

	private class_239 findCollision(class_243 start, class_243 end) {
		class_3965 blockHit = this.raycastBlocks(start, end);
		class_3966 entityHit = this.raycastEntities(start, blockHit != null ? blockHit.method_17784() : end);
		return entityHit != null ? entityHit : blockHit;
	}

	// Entity boxes grow by the game's tolerance margin as the projectile ages (up to 0.3).
	private class_3966 raycastEntities(class_243 start, class_243 end) {
		class_243 delta = end.method_1020(start);
		double margin = Math.max(0.0, Math.min(0.3, (this.field_6012 - 2) / 20.0));
		class_238 area = this.method_5829().method_1014(delta.method_1033() + 1.0 + margin);
		List<class_1297> candidates = this.method_73183().method_8333(this, area, this::canHit);
		class_1297 closest = null;
		double closestT = Double.MAX_VALUE;
		for (class_1297 entity : candidates) {
			double t = entryTime(entity.method_5829().method_1014(margin), start, delta);
			if (t >= 0.0 && t < closestT) {
				closest = entity;
				closestT = t;
			}
		}
		return closest == null ? null : new class_3966(closest, start.method_1019(delta.method_1021(closestT)));
	}

	// Walks the blocks the segment passes through, in order; the first non-air one is hit on the face it entered.
	private class_3965 raycastBlocks(class_243 start, class_243 end) {
		class_1937 world = this.method_73183();
		double dx = end.field_1352 - start.field_1352;
		double dy = end.field_1351 - start.field_1351;
		double dz = end.field_1350 - start.field_1350;
		int x = (int) Math.floor(start.field_1352);
		int y = (int) Math.floor(start.field_1351);
		int z = (int) Math.floor(start.field_1350);
		class_2338 pos = new class_2338(x, y, z);
		if (!world.method_8320(pos).method_26215()) {
			return new class_3965(start, entryFace(dx, dy, dz), pos, true);
		}
		int stepX = (int) Math.signum(dx);
		int stepY = (int) Math.signum(dy);
		int stepZ = (int) Math.signum(dz);
		double nextX = boundaryTime(start.field_1352, x, dx);
		double nextY = boundaryTime(start.field_1351, y, dy);
		double nextZ = boundaryTime(start.field_1350, z, dz);
		while (true) {
			double t;
			class_2350 side;
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX;
				x += stepX;
				nextX += Math.abs(1.0 / dx);
				side = stepX > 0 ? class_2350.field_11039 : class_2350.field_11034;
			} else if (nextY <= nextZ) {
				t = nextY;
				y += stepY;
				nextY += Math.abs(1.0 / dy);
				side = stepY > 0 ? class_2350.field_11033 : class_2350.field_11036;
			} else {
				t = nextZ;
				z += stepZ;
				nextZ += Math.abs(1.0 / dz);
				side = stepZ > 0 ? class_2350.field_11043 : class_2350.field_11035;
			}
			if (t > 1.0) {
				return null;
			}
			pos = new class_2338(x, y, z);
			// Any non-air state, water included, acts as a full cube, while the game tests
			// collision shapes, so it passes through fluids and blocks such as grass.
			if (!world.method_8320(pos).method_26215()) {
				return new class_3965(new class_243(start.field_1352 + dx * t, start.field_1351 + dy * t, start.field_1350 + dz * t), side, pos, false);
			}
		}
	}

	// Fraction of the step at which the coordinate first crosses a block boundary (infinite when not moving on that axis).
	private static double boundaryTime(double from, int block, double delta) {
		if (delta > 0.0) {
			return (block + 1 - from) / delta;
		}
		if (delta < 0.0) {
			return (from - block) / -delta;
		}
		return Double.POSITIVE_INFINITY;
	}

	private static class_2350 entryFace(double dx, double dy, double dz) {
		double ax = Math.abs(dx);
		double ay = Math.abs(dy);
		double az = Math.abs(dz);
		if (ax >= ay && ax >= az && ax > 0.0) {
			return dx > 0 ? class_2350.field_11039 : class_2350.field_11034;
		}
		if (az >= ay && az > 0.0) {
			return dz > 0 ? class_2350.field_11043 : class_2350.field_11035;
		}
		return dy > 0 ? class_2350.field_11033 : class_2350.field_11036;
	}

	// Fraction of the step at which the segment enters the box, or -1 if it misses or starts inside (as the game's box raycast).
	private static double entryTime(class_238 box, class_243 start, class_243 delta) {
		double[] min = {box.field_1323, box.field_1322, box.field_1321};
		double[] max = {box.field_1320, box.field_1325, box.field_1324};
		double[] from = {start.field_1352, start.field_1351, start.field_1350};
		double[] d = {delta.field_1352, delta.field_1351, delta.field_1350};
		boolean inside = true;
		double enter = 0.0;
		double exit = 1.0;
		for (int i = 0; i < 3; i++) {
			if (from[i] < min[i] || from[i] > max[i]) {
				inside = false;
			}
			if (d[i] == 0.0) {
				if (from[i] < min[i] || from[i] > max[i]) {
					return -1.0;
				}
				continue;
			}
			double t1 = (min[i] - from[i]) / d[i];
			double t2 = (max[i] - from[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit) {
				return -1.0;
			}
		}
		return inside ? -1.0 : enter;
	}

	private static boolean intersects(class_238 a, class_238 b) {
		return a.field_1323 < b.field_1320 && a.field_1320 > b.field_1323
				&& a.field_1322 < b.field_1325 && a.field_1325 > b.field_1322
				&& a.field_1321 < b.field_1324 && a.field_1324 > b.field_1321;
	}
}
