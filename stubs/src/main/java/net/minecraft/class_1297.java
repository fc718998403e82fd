// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
	private static final AtomicInteger CURRENT_ID = new AtomicInteger();
	private static final class_5321<class_8110> FALL = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "fall"));

	private final class_1299<?> type;
	private class_1937 world;
	private final int id = CURRENT_ID.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	protected final class_5819 field_5974 = class_5819.method_43047();
	protected final class_2945 field_6011;
	private final class_4048 dimensions;
	private class_243 pos = class_243.field_1353;
	private class_238 boundingBox;
	private class_243 velocity = class_243.field_1353;
	private float yaw;
	private float pitch;
	private boolean onGround;
	private boolean removed;
	private boolean noGravity;
	private boolean sneaking;
	private boolean sprinting;
	private boolean swimming;
	private boolean invisible;
	private boolean onFire;
	private int air = 300;
	private int frozenTicks;
	private class_2561 customName;
	private final Set<String> commandTags = new HashSet<>();
	public boolean field_5960;
	public boolean field_5976;
	public boolean field_5992;
	public boolean field_6007;
	public boolean field_6037;
	public int field_6012;
	public double field_6017;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.dimensions = type != null ? type.dimensions : new class_4048(0.6F, 1.8F, 1.53F, false);
		this.method_23327(0.0, 0.0, 0.0);
		class_2945.class_9222 builder = new class_2945.class_9222();
		this.method_5693(builder);
		this.field_6011 = builder.build();
	}

	// The data this entity tracks; subclasses add their entries.
	protected void method_5693(class_2945.class_9222 builder) {
	}

	protected void method_5749(class_11368 view) {
	}

	protected void method_5652(class_11372 view) {
	}

	// Saving and loading: the stand-in keeps only each entity's custom data.
	public void method_5647(class_11372 view) {
		// So position, velocity, rotation, UUID, command tags, custom name and fire state do not
		// survive a save and load here, whereas the game writes them all.
		this.method_5652(view);
	}

	public void method_5651(class_11368 view) {
		this.method_5749(view);
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	// Landing: the fall distance is handed on here; a plain entity takes no damage from it.
	public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 source) {
		return false;
	}

	// One tick: the base tick, then a move by the velocity.
	public void method_5773() {
		this.method_5670();
		this.method_5784(class_1313.field_6308, this.velocity);
	}

	public void method_5670() {
		// Only the age and water putting out fire are handled: unlike the game, fire neither burns
		// out nor hurts, and freezing and portals are not ticked.
		this.field_6012++;
		if (this.method_5799()) {
			this.method_5646();
		}
	}

	// Moves, stopping at blocks whose collision shape is not empty (each counted as a full cube), unless noClip.
	public void method_5784(class_1313 type, class_243 movement) {
		double wantX = movement.field_1352;
		double wantY = movement.field_1351;
		double wantZ = movement.field_1350;
		if (this.field_5960 || this.world == null) {
			this.method_5814(this.method_23317() + wantX, this.method_23318() + wantY, this.method_23321() + wantZ);
			return;
		}
		double half = this.dimensions.width() / 2.0;
		double[] min = {this.method_23317() - half, this.method_23318(), this.method_23321() - half};
		double[] max = {this.method_23317() + half, this.method_23318() + this.dimensions.height(), this.method_23321() + half};
		double dy = this.sweep(min, max, 1, wantY);
		double dx = this.sweep(min, max, 0, wantX);
		double dz = this.sweep(min, max, 2, wantZ);
		this.method_5814(this.method_23317() + dx, this.method_23318() + dy, this.method_23321() + dz);
		boolean blockedX = Math.abs(dx - wantX) > 1.0E-7;
		boolean blockedY = Math.abs(dy - wantY) > 1.0E-7;
		boolean blockedZ = Math.abs(dz - wantZ) > 1.0E-7;
		this.field_5976 = blockedX || blockedZ;
		if (wantY != 0.0) {
			this.field_5992 = blockedY;
			this.onGround = blockedY && wantY < 0.0;
		}
		if (this.onGround) {
			if (this.field_6017 > 0.0) {
				this.method_5747(this.field_6017, 1.0F, this.world.method_48963().method_48795(FALL));
			}
			this.field_6017 = 0.0;
		} else if (dy < 0.0) {
			this.field_6017 -= dy;
		}
		if (blockedX || blockedY || blockedZ) {
			class_243 v = this.velocity;
			this.velocity = new class_243(blockedX ? 0.0 : v.field_1352, blockedY ? 0.0 : v.field_1351, blockedZ ? 0.0 : v.field_1350);
		}
		this.checkBlockCollision();
	}

	// After a move, each block the box overlaps gets onEntityCollision.
	private void checkBlockCollision() {
		class_238 box = this.boundingBox;
		for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320 - 1.0E-7); x++) {
			for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325 - 1.0E-7); y++) {
				for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324 - 1.0E-7); z++) {
					class_2338 pos = new class_2338(x, y, z);
					class_2680 state = this.world.method_8320(pos);
					state.method_26204().method_9548(state, this.world, pos, this, new class_10774() {
					}, false);
				}
			}
		}
	}

	private double sweep(double[] min, double[] max, int axis, double d) {
		if (d == 0.0) {
			return 0.0;
		}
		double[] lo = min.clone();
		double[] hi = max.clone();
		if (d > 0.0) {
			hi[axis] += d;
		} else {
			lo[axis] += d;
		}
		for (int x = (int) Math.floor(lo[0]); x <= (int) Math.floor(hi[0] - 1.0E-7); x++) {
			for (int y = (int) Math.floor(lo[1]); y <= (int) Math.floor(hi[1] - 1.0E-7); y++) {
				for (int z = (int) Math.floor(lo[2]); z <= (int) Math.floor(hi[2] - 1.0E-7); z++) {
					class_2338 blockPos = new class_2338(x, y, z);
					class_2680 state = this.world.method_8320(blockPos);
					if (state == null || state.method_26220(this.world, blockPos).method_1110()) {
						continue;
					}
					double blockMin = axis == 0 ? x : axis == 1 ? y : z;
					if (d > 0.0 && blockMin >= max[axis] - 1.0E-7) {
						d = Math.min(d, blockMin - max[axis]);
					} else if (d < 0.0 && blockMin + 1.0 <= min[axis] + 1.0E-7) {
						d = Math.max(d, blockMin + 1.0 - min[axis]);
					}
				}
			}
		}
		min[axis] += d;
		max[axis] += d;
		return d;
	}

	public class_1937 method_73183() {
		return this.world;
	}

	public class_1299<?> method_5864() {
		return this.type;
	}

	public int method_5628() {
		return this.id;
	}

	public UUID method_5667() {
		return this.uuid;
	}

	public void method_5826(UUID uuid) {
		this.uuid = uuid;
	}

	public class_2945 method_5841() {
		return this.field_6011;
	}

	public class_5819 method_59922() {
		return this.field_5974;
	}

	// Position

	public class_243 method_73189() {
		return this.pos;
	}

	public double method_23317() {
		return this.pos.field_1352;
	}

	public double method_23318() {
		return this.pos.field_1351;
	}

	public double method_23321() {
		return this.pos.field_1350;
	}

	public int method_31477() {
		return (int) Math.floor(this.method_23317());
	}

	public int method_31478() {
		return (int) Math.floor(this.method_23318());
	}

	public int method_31479() {
		return (int) Math.floor(this.method_23321());
	}

	public class_2338 method_24515() {
		return new class_2338(this.method_31477(), this.method_31478(), this.method_31479());
	}

	public void method_23327(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
		double half = this.dimensions.width() / 2.0;
		this.boundingBox = new class_238(x - half, y, z - half, x + half, y + this.dimensions.height(), z + half);
	}

	public void method_5814(double x, double y, double z) {
		this.method_23327(x, y, z);
	}

	public void method_33574(class_243 pos) {
		this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	public void method_30634(double x, double y, double z) {
		this.method_5814(x, y, z);
	}

	public void method_29495(class_243 pos) {
		this.method_33574(pos);
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.method_5814(x, y, z);
		this.method_36456(yaw);
		this.method_36457(pitch);
	}

	public void method_5859(double x, double y, double z) {
		if (this.world instanceof class_3218) {
			this.method_5808(x, y, z, this.yaw, this.pitch);
		}
	}

	// Moves the entity to the given world (joining its entities there) and place.
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		boolean otherWorld = world != this.world;
		this.world = world;
		this.method_5808(x, y, z, yaw, pitch);
		if (otherWorld) {
			world.method_8649(this);
		}
		return true;
	}

	public class_238 method_5829() {
		return this.boundingBox;
	}

	public float method_17682() {
		return this.dimensions.height();
	}

	public double method_23320() {
		return this.method_23318() + this.dimensions.eyeHeight();
	}

	public class_243 method_33571() {
		return new class_243(this.method_23317(), this.method_23320(), this.method_23321());
	}

	/**
	 * tickDelta is ignored here and in method_5828; the game interpolates between the previous and
	 * current position or rotation, but no previous values are kept here.
	 */
	public class_243 method_5836(float tickDelta) {
		return this.method_33571();
	}

	// Rotation

	public float method_36454() {
		return this.yaw;
	}

	public float method_36455() {
		return this.pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public class_243 method_5720() {
		float p = this.pitch * 0.017453292F;
		float y = -this.yaw * 0.017453292F;
		float cosY = (float) Math.cos(y);
		float sinY = (float) Math.sin(y);
		float cosP = (float) Math.cos(p);
		float sinP = (float) Math.sin(p);
		return new class_243(sinY * cosP, -sinP, cosY * cosP);
	}

	public class_243 method_5828(float tickDelta) {
		return this.method_5720();
	}

	public class_2350 method_5735() {
		return switch ((int) Math.floor(this.yaw / 90.0 + 0.5) & 3) {
			case 0 -> class_2350.field_11035;
			case 1 -> class_2350.field_11039;
			case 2 -> class_2350.field_11043;
			default -> class_2350.field_11034;
		};
	}

	// Velocity

	public class_243 method_18798() {
		return this.velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public void method_5762(double x, double y, double z) {
		this.velocity = this.velocity.method_1031(x, y, z);
		this.field_6007 = true;
	}

	protected double method_7490() {
		return 0.0;
	}

	public boolean method_5740() {
		return this.noGravity;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean method_24828() {
		return this.onGround;
	}

	public void method_24830(boolean onGround) {
		this.onGround = onGround;
	}

	// State

	public boolean method_31481() {
		return this.removed;
	}

	public void method_31472() {
		this.removed = true;
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public boolean method_31746() {
		return !this.removed;
	}

	public boolean method_31747() {
		return false;
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5715() {
		return this.sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean method_18276() {
		return this.sneaking;
	}

	public boolean method_5624() {
		return this.sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void method_5796(boolean swimming) {
		this.swimming = swimming;
	}

	public void method_5648(boolean invisible) {
		this.invisible = invisible;
	}

	/**
	 * Unlike the game, no team check is made, so a teammate who may see friendly invisible
	 * entities still cannot see this one.
	 */
	public boolean method_5756(class_1657 player) {
		return !player.method_7325() && this.invisible;
	}

	public boolean method_5809() {
		return this.onFire;
	}

	public void method_33572(boolean onFire) {
		this.onFire = onFire;
	}

	public void method_5646() {
		this.onFire = false;
	}

	public void method_32317(int frozenTicks) {
		this.frozenTicks = frozenTicks;
	}

	public int method_5669() {
		return this.air;
	}

	public void method_5855(int air) {
		this.air = air;
	}

	public int method_5748() {
		return 300;
	}

	public void method_5665(class_2561 name) {
		this.customName = name;
	}

	public boolean method_5780(String tag) {
		return this.commandTags.size() < 1024 && this.commandTags.add(tag);
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	// Fluids: the stand-in's only fluid is water.

	public boolean method_5799() {
		return this.hasFluidAt(this.method_24515());
	}

	public boolean method_5869() {
		return this.hasFluidAt(new class_2338(this.method_31477(), (int) Math.floor(this.method_23320()), this.method_31479()));
	}

	public boolean method_5771() {
		return false;
	}

	private boolean hasFluidAt(class_2338 blockPos) {
		if (this.world == null) {
			return false;
		}
		class_2680 state = this.world.method_8320(blockPos);
		return state != null && !state.method_26227().method_15769();
	}

	public boolean method_5757() {
		if (this.field_5960 || this.world == null) {
			return false;
		}
		class_2338 eyes = new class_2338(this.method_31477(), (int) Math.floor(this.method_23320()), this.method_31479());
		class_2680 state = this.world.method_8320(eyes);
		return state != null && !state.method_26220(this.world, eyes).method_1110();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.id + " at " + this.pos + "]";
	}
}
