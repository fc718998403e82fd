// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.List;
import java.util.stream.Stream;

public class class_1293 {
	private static final int INFINITE = -1;
	// Saved as [effect id, duration, amplifier]: what the game's saved effect holds and the stand-in keeps.
	public static final Codec<class_1293> CODEC = new Codec<>() {
		@Override
		public <T> DataResult<T> encode(class_1293 input, DynamicOps<T> ops, T prefix) {
			T id = ops.createString(class_7923.field_41174.method_10221(input.type.comp_349()).toString());
			return DataResult.success(ops.createList(Stream.of(id, ops.createInt(input.duration), ops.createInt(input.amplifier))));
		}

		@Override
		public <T> DataResult<Pair<class_1293, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getStream(input).map(stream -> {
				List<T> parts = stream.toList();
				class_2960 id = class_2960.field_25139.parse(ops, parts.get(0)).getOrThrow();
				int duration = ops.getNumberValue(parts.get(1)).getOrThrow().intValue();
				int amplifier = ops.getNumberValue(parts.get(2)).getOrThrow().intValue();
				return Pair.of(new class_1293(class_7923.field_41174.method_10223(id).orElseThrow(), duration, amplifier), ops.empty());
			});
		}
	};

	private final class_6880<class_1291> type;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private boolean showIcon;

	public class_1293(class_6880<class_1291> effect) {
		this(effect, 0, 0);
	}

	public class_1293(class_6880<class_1291> effect, int duration) {
		this(effect, duration, 0);
	}

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_1293(class_1293 instance) {
		this(instance.type, instance.duration, instance.amplifier, instance.ambient, instance.showParticles, instance.showIcon);
	}

	public class_6880<class_1291> method_5579() {
		return type;
	}

	public int method_5584() {
		return duration;
	}

	public int method_5578() {
		return amplifier;
	}

	public boolean method_5591() {
		return ambient;
	}

	public boolean method_5581() {
		return showParticles;
	}

	public boolean method_5592() {
		return showIcon;
	}

	private boolean isInfinite() {
		return duration == INFINITE;
	}

	private boolean isActive() {
		return isInfinite() || duration > 0;
	}

	private boolean lastsShorterThan(class_1293 other) {
		return !isInfinite() && (duration < other.duration || other.isInfinite());
	}

	// Merges a newly added instance of the same effect into this one; true when something changed.
	public boolean method_5590(class_1293 that) {
		boolean changed = false;
		// No hidden effect is kept: a weaker or shorter instance is dropped, while the game stores
		// it beneath this one and restores it when this one runs out.
		if (that.amplifier > amplifier) {
			amplifier = that.amplifier;
			duration = that.duration;
			changed = true;
		} else if (lastsShorterThan(that) && that.amplifier == amplifier) {
			duration = that.duration;
			changed = true;
		}
		if (!that.ambient && ambient || changed) {
			ambient = that.ambient;
			changed = true;
		}
		if (that.showParticles != showParticles) {
			showParticles = that.showParticles;
			changed = true;
		}
		if (that.showIcon != showIcon) {
			showIcon = that.showIcon;
			changed = true;
		}
		return changed;
	}

	// One tick: apply the effect when its type asks to, then count down. False once it should be removed.
	public boolean method_5585(class_3218 world, class_1309 entity, Runnable hiddenEffectCallback) {
		// hiddenEffectCallback is never called; the game runs it when a stored hidden effect takes
		// over.
		if (!isActive()) {
			return false;
		}
		int ticks = isInfinite() ? entity.field_6012 : duration;
		class_1291 effect = type.comp_349();
		if (effect.method_5552(ticks, amplifier) && !effect.method_5572(world, entity, amplifier)) {
			return false;
		}
		if (!isInfinite()) {
			duration--;
		}
		return isActive();
	}

	@Override
	public String toString() {
		return type + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
