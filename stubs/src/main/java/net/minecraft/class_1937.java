// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
	static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
	private static final class_5321<class_8110> EXPLOSION = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "explosion"));

	public final class_5819 field_9229 = class_5819.method_43047();
	private final boolean isClient;
	private final class_5321<class_1937> registryKey;
	// Block states by position; a position that is absent holds air.
	private final Map<class_2338, class_2680> blockStates = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	// Scheduled block ticks: position -> block -> the time the tick is due.
	final Map<class_2338, Map<class_2248, Long>> scheduledTicks = new LinkedHashMap<>();
	private final Map<Long, class_2791> chunks = new HashMap<>();
	private final List<class_2394> particles = new ArrayList<>();
	private final List<class_3414> sounds = new ArrayList<>();
	private final List<class_243> explosions = new ArrayList<>();
	private class_8109 damageSources;
	private int updateDepth;
	long time;

	protected class_1937(boolean isClient) {
		this(isClient, OVERWORLD);
	}

	protected class_1937(boolean isClient, class_5321<class_1937> registryKey) {
		this.isClient = isClient;
		this.registryKey = registryKey;
	}

	// Positions are kept immutable: a mutable position is copied.
	private static class_2338 key(class_2338 pos) {
		return pos.method_10062();
	}

	public boolean method_8608() {
		return isClient;
	}

	public class_5321<class_1937> method_27983() {
		return registryKey;
	}

	public long method_8510() {
		return time;
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	public class_8109 method_48963() {
		if (damageSources == null) {
			damageSources = new class_8109(method_30349());
		}
		return damageSources;
	}

	public class_1266 method_8404(class_2338 pos) {
		return new class_1266();
	}

	// The whole world is in memory: every chunk is loaded.
	public boolean method_22340(class_2338 pos) {
		return true;
	}

	public class_2791 method_22350(class_2338 pos) {
		int chunkX = pos.method_10263() >> 4;
		int chunkZ = pos.method_10260() >> 4;
		return chunks.computeIfAbsent(((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL), k -> new class_2791(chunkX, chunkZ));
	}

	// Blocks

	@Override
	public class_2680 method_8320(class_2338 pos) {
		// No height limit applies: an unset position at any height reads as air, unlike Minecraft,
		// which gives void air beyond the world's height.
		class_2680 state = blockStates.get(key(pos));
		return state != null ? state : class_2246.field_10124.method_9564();
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(key(pos));
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	// Sets the state, replaces the block entity when the block changes, calls onBlockAdded, then lets the six
	// neighbours react (getStateForNeighborUpdate) unless flag 16 (force state) is given.
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// Flag 1 is never read, so neighbours get no neighbour-changed call, and no height limit
		// is checked, unlike Minecraft, which refuses positions outside the world and notifies
		// neighbours when flag 1 is set.
		pos = key(pos);
		class_2680 old = method_8320(pos);
		if (old == state) {
			return false;
		}
		if (state.method_26215()) {
			blockStates.remove(pos);
		} else {
			blockStates.put(pos, state);
		}
		class_2248 oldBlock = old.method_26204();
		class_2248 newBlock = state.method_26204();
		class_2586 blockEntity = blockEntities.get(pos);
		if (blockEntity != null && oldBlock != newBlock) {
			blockEntity.removed = true;
			blockEntities.remove(pos);
			blockEntity = null;
		}
		if (newBlock instanceof class_2343 provider) {
			if (blockEntity == null) {
				blockEntity = provider.method_10123(pos, state);
				if (blockEntity != null) {
					blockEntity.world = this;
					blockEntities.put(pos, blockEntity);
				}
			} else {
				blockEntity.setCachedState(state);
			}
		}
		if (oldBlock != newBlock) {
			newBlock.method_9615(state, this, pos, old, (flags & 64) != 0);
		}
		if ((flags & 16) == 0) {
			updateNeighbors(pos, state, flags);
		}
		return true;
	}

	private void updateNeighbors(class_2338 pos, class_2680 state, int flags) {
		if (updateDepth >= 512) {
			return;
		}
		updateDepth++;
		try {
			for (class_2350 direction : class_2350.values()) {
				class_2338 neighborPos = pos.method_10093(direction);
				class_2680 neighborState = method_8320(neighborPos);
				if (neighborState.method_26215()) {
					continue;
				}
				class_2680 updated = neighborState.method_26204().method_9559(neighborState, this, this, neighborPos, direction.method_10153(), pos, state,
						field_9229);
				if (updated != neighborState) {
					method_8652(neighborPos, updated, flags & ~32);
				}
			}
		} finally {
			updateDepth--;
		}
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		// Always leaves air, unlike Minecraft, which leaves the block's fluid state behind, so a
		// waterlogged block turns to water there.
		return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
	}

	// Block drops (loot tables) are not modelled: the block just turns to air.
	public boolean method_22352(class_2338 pos, boolean drop) {
		// As with removal, any fluid in the block is lost here; Minecraft leaves the fluid behind
		// and also plays the break effect.
		if (method_8320(pos).method_26215()) {
			return false;
		}
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	// Tells clients a block changed: nothing to send in the stand-in.
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
	}

	public void method_64310(class_2338 pos, class_2248 block, int delay) {
		scheduledTicks.computeIfAbsent(key(pos), p -> new LinkedHashMap<>()).putIfAbsent(block, time + delay);
	}

	// Runs the ticker of every block entity whose block gives one.
	protected void tickBlockEntities() {
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			if (blockEntity.removed) {
				continue;
			}
			class_2680 state = method_8320(blockEntity.pos);
			if (state.method_26204() instanceof class_2343 provider) {
				tickBlockEntity(provider, state, blockEntity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends class_2586> void tickBlockEntity(class_2343 provider, class_2680 state, T blockEntity) {
		class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.type);
		if (ticker != null) {
			ticker.tick(this, blockEntity.pos, state, blockEntity);
		}
	}

	// Entities

	public boolean method_8649(class_1297 entity) {
		if (entities.contains(entity)) {
			return false;
		}
		entities.add(entity);
		return true;
	}

	@Override
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		List<class_1297> found = new ArrayList<>();
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entityClass.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)) {
				T typed = entityClass.cast(entity);
				if (predicate.test(typed)) {
					found.add(typed);
				}
			}
		}
		return found;
	}

	// Explosions: entities within 2 * power are damaged and pushed (no exposure rays); unless the source type is
	// NONE, blocks within reach of the blast's strength (less their resistance) turn to air, and with createFire
	// one in three of them catches fire.

	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		method_8537(entity, x, y, z, power, false, sourceType);
	}

	public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		explosions.add(new class_243(x, y, z));
		if (!(this instanceof class_3218 world)) {
			return;
		}
		double radius = power * 2.0;
		class_238 box = new class_238(x - radius - 1.0, y - radius - 1.0, z - radius - 1.0, x + radius + 1.0, y + radius + 1.0, z + radius + 1.0);
		class_1297 attacker = entity instanceof class_8046 owned && owned.method_24921() != null ? owned.method_24921() : entity;
		class_1282 source = method_48963().method_48797(EXPLOSION, entity, attacker);
		for (class_1297 target : method_8333(entity, box, e -> true)) {
			double dx = target.method_23317() - x;
			double dy = target.method_23320() - y;
			double dz = target.method_23321() - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance > radius) {
				continue;
			}
			double impact = 1.0 - distance / radius;
			// The damage keeps its fraction, unlike Minecraft, which cuts it to a whole number
			// before dealing it.
			target.method_64397(world, source, (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0));
			if (distance > 0.0) {
				target.method_5762(dx / distance * impact, dy / distance * impact, dz / distance * impact);
			}
		}
		if (sourceType == class_7867.field_40888) {
			return;
		}
		int reach = (int) Math.ceil(power);
		int cx = (int) Math.floor(x);
		int cy = (int) Math.floor(y);
		int cz = (int) Math.floor(z);
		List<class_2338> destroyed = new ArrayList<>();
		for (int bx = cx - reach; bx <= cx + reach; bx++) {
			for (int by = cy - reach; by <= cy + reach; by++) {
				for (int bz = cz - reach; bz <= cz + reach; bz++) {
					class_2338 pos = new class_2338(bx, by, bz);
					class_2680 state = method_8320(pos);
					if (state.method_26215()) {
						continue;
					}
					double distance = Math.sqrt(Math.pow(bx + 0.5 - x, 2) + Math.pow(by + 0.5 - y, 2) + Math.pow(bz + 0.5 - z, 2));
					float resistance = state.method_26204().settings.resistance;
					if (power - distance * 0.75 - (resistance + 0.3F) * 0.3F > 0.0) {
						destroyed.add(pos);
					}
				}
			}
		}
		for (class_2338 pos : destroyed) {
			method_8652(pos, class_2246.field_10124.method_9564(), 3);
		}
		if (createFire) {
			for (class_2338 pos : destroyed) {
				class_2338 below = pos.method_10074();
				if (field_9229.method_43048(3) == 0 && method_8320(pos).method_26215() && method_8320(below).method_26212(this, below)) {
					method_8501(pos, class_2246.field_10036.method_9564());
				}
			}
		}
	}

	// Sounds and particles are recorded, not played.

	public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		sounds.add(sound);
	}

	public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume,
			float pitch) {
		sounds.add(sound.comp_349());
	}

	public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(parameters);
	}

	void recordParticle(class_2394 parameters) {
		particles.add(parameters);
	}

	// For the host: the live entity list, and what the world has recorded.

	public List<class_1297> getEntities() {
		return entities;
	}

	public List<class_2394> getParticles() {
		return particles;
	}

	public List<class_3414> getSounds() {
		return sounds;
	}

	public List<class_243> getExplosions() {
		return explosions;
	}

	public enum class_7867 {
		field_40888,
		field_40890
	}
}
