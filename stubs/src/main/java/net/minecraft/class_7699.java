// Stand-in for Minecraft's FeatureSet (class_7699).
package net.minecraft;

import java.util.Set;

public final class class_7699 {
	private final Set<class_2960> flags;

	class_7699(Set<class_2960> flags) {
		this.flags = Set.copyOf(flags);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_7699 other && other.flags.equals(flags);
	}

	@Override
	public int hashCode() {
		return flags.hashCode();
	}
}
