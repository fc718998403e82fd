// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 {
	// Every block state made so far; a state's raw id is its index here.
	private static final List<class_2680> STATE_IDS = new ArrayList<>();
	private static final Map<class_2680, Integer> RAW_IDS = new IdentityHashMap<>();
	private final class_2689<class_2248, class_2680> stateManager;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.stateManager = builder.build(class_2680::new);
		this.method_9590(this.stateManager.method_11664());
		synchronized (STATE_IDS) {
			for (class_2680 state : this.stateManager.getStates()) {
				RAW_IDS.put(state, STATE_IDS.size());
				STATE_IDS.add(state);
			}
		}
	}

	public static int method_9507(class_2680 state) {
		if (state == null) {
			return 0;
		}
		synchronized (STATE_IDS) {
			Integer id = RAW_IDS.get(state);
			return id == null ? 0 : id;
		}
	}

	public static class_2680 method_9531(int id) {
		synchronized (STATE_IDS) {
			if (id >= 0 && id < STATE_IDS.size()) {
				return STATE_IDS.get(id);
			}
		}
		return class_2246.field_10124.method_9564();
	}

	// A box given in sixteenths of a block.
	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
		return world.method_8320(pos).method_26206(world, pos, side);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public class_2689<class_2248, class_2680> method_9595() {
		return stateManager;
	}

	public float method_9499() {
		return settings.slipperiness;
	}

	// Client-side effects: nothing to do here.
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
	}

	/**
	 * Only hands the state back, unlike Minecraft, which also spawns break particles, raises a
	 * block-destroyed game event and angers nearby piglins when a guarded block is broken.
	 */
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		return state;
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
