// Stand-in for Minecraft's AbstractBlock (class_4970).
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
	static final class_3726 NO_CONTEXT = new class_3726() {
	};
	final class_2251 settings;

	public class_4970(class_2251 settings) {
		this.settings = settings;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return settings.air ? class_259.method_1073() : class_259.method_1077();
	}

	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
	}

	// Called for an entity whose box overlaps this block.
	protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean bl) {
	}

	protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
			class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		return state;
	}

	protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	// onBlockAdded: the world calls it when this block replaces another one.
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	// The fluid a state of this block holds (the game's getFluidState).
	class_3610 fluidState(class_2680 state) {
		return class_3610.EMPTY;
	}

	public static class class_2251 {
		float hardness;
		float resistance;
		ToIntFunction<class_2680> luminance = state -> 0;
		class_2498 soundGroup;
		boolean collidable = true;
		boolean opaque = true;
		boolean replaceable;
		boolean air;
		boolean toolRequired;
		boolean solid;
		boolean dropsNothing;
		float slipperiness = 0.6F;
		class_3619 pistonBehavior;
		class_4972<class_1299<?>> allowsSpawningPredicate;
		class_5321<class_2248> registryKey;

		private class_2251() {
		}

		public static class_2251 method_9637() {
			return new class_2251();
		}

		// Copies the block's settings, not its registry key.
		public static class_2251 method_9630(class_4970 block) {
			class_2251 from = block.settings;
			class_2251 settings = new class_2251();
			settings.hardness = from.hardness;
			settings.resistance = from.resistance;
			settings.luminance = from.luminance;
			settings.soundGroup = from.soundGroup;
			settings.collidable = from.collidable;
			settings.opaque = from.opaque;
			settings.replaceable = from.replaceable;
			settings.air = from.air;
			settings.toolRequired = from.toolRequired;
			settings.solid = from.solid;
			settings.dropsNothing = from.dropsNothing;
			settings.slipperiness = from.slipperiness;
			settings.pistonBehavior = from.pistonBehavior;
			settings.allowsSpawningPredicate = from.allowsSpawningPredicate;
			return settings;
		}

		public class_2251 method_9626(class_2498 soundGroup) {
			this.soundGroup = soundGroup;
			return this;
		}

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			this.luminance = luminance;
			return this;
		}

		public class_2251 method_22488() {
			this.opaque = false;
			return this;
		}

		public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
			this.allowsSpawningPredicate = predicate;
			return this;
		}

		public class_2251 method_29292() {
			this.toolRequired = true;
			return this;
		}

		public class_2251 method_42327() {
			this.dropsNothing = true;
			return this;
		}

		public class_2251 method_50012(class_3619 pistonBehavior) {
			this.pistonBehavior = pistonBehavior;
			return this;
		}

		public class_2251 method_51369() {
			this.solid = true;
			return this;
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			this.registryKey = key;
			return this;
		}
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
			super(block, entries);
		}

		private class_2680 self() {
			return (class_2680) this;
		}

		public class_2248 method_26204() {
			return owner;
		}

		public boolean method_27852(class_2248 block) {
			return owner == block;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return class_7923.field_41175.method_47983(owner).method_40220(tag);
		}

		public boolean method_26215() {
			return owner.settings.air;
		}

		public boolean method_45474() {
			return owner.settings.replaceable;
		}

		// Unbreakable blocks, such as bedrock, have a hardness of -1.
		public float method_26214(class_1922 world, class_2338 pos) {
			return owner.settings.hardness;
		}

		public class_3610 method_26227() {
			return owner.fluidState(self());
		}

		public class_265 method_26220(class_1922 world, class_2338 pos) {
			return owner.method_9549(self(), world, pos, NO_CONTEXT);
		}

		// A side is solid when the collision shape is the full cube.
		public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
			// Here a side counts as solid only when the collision shape is == to the full cube;
			// the game tests that side's face instead, so a bottom slab's underside is solid there
			// too.
			return method_26220(world, pos) == class_259.method_1077();
		}

		public boolean method_26212(class_1922 world, class_2338 pos) {
			return owner.settings.opaque && method_26220(world, pos) == class_259.method_1077();
		}
	}

	@FunctionalInterface
	public interface class_4972<A> {
		boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
	}
}
