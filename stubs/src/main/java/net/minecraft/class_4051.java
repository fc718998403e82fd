// Stand-in for Minecraft's TargetPredicate (class_4051).
package net.minecraft;

// Only its EntityPredicate, the type of ActiveTargetGoal's target filter.
public class class_4051 {
	@FunctionalInterface
	public interface class_10254 {
		// Yarn's name: the intermediary one is not known here.
		boolean test(class_1309 target, class_3218 world);
	}
}
