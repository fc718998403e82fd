// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
	private static final int INFINITE = -1;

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
