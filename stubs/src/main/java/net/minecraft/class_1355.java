// Stand-in for Minecraft's GoalSelector (class_1355).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

// Goals by priority (lower first). A goal holds its controls; a goal that wants a held control starts only
// when it outranks the holder, which then stops.
public class class_1355 {
	private final List<Prioritized> goals = new ArrayList<>();
	private final Map<class_1352.class_4134, Prioritized> goalsByControl = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) {
		int index = 0;
		// Kept sorted by priority, ties in add order; Minecraft keeps add order only, comparing
		// priority on replacing.
		while (index < this.goals.size() && this.goals.get(index).priority <= priority) {
			index++;
		}
		this.goals.add(index, new Prioritized(priority, goal));
	}

	public void method_35113(Predicate<class_1352> predicate) {
		for (Prioritized entry : new ArrayList<>(this.goals)) {
			if (predicate.test(entry.goal)) {
				if (entry.running) {
					this.stop(entry);
				}
				this.goals.remove(entry);
			}
		}
	}

	// Yarn's name: the intermediary one is not known here. Stops, starts, then ticks the running goals.
	public void tick() {
		for (Prioritized entry : new ArrayList<>(this.goals)) {
			if (entry.running && !entry.goal.method_6266()) {
				this.stop(entry);
			}
		}
		for (Prioritized entry : new ArrayList<>(this.goals)) {
			if (entry.running || !this.goals.contains(entry) || !this.canTakeControls(entry) || !entry.goal.method_6264()) {
				continue;
			}
			for (class_1352.class_4134 control : entry.goal.controls) {
				Prioritized holder = this.goalsByControl.get(control);
				if (holder != null) {
					this.stop(holder);
				}
				this.goalsByControl.put(control, entry);
			}
			entry.running = true;
			entry.goal.method_6269();
		}
		for (Prioritized entry : new ArrayList<>(this.goals)) {
			if (entry.running) {
				entry.goal.method_6268();
			}
		}
	}

	private boolean canTakeControls(Prioritized entry) {
		for (class_1352.class_4134 control : entry.goal.controls) {
			Prioritized holder = this.goalsByControl.get(control);
			if (holder != null && holder.priority <= entry.priority) {
				return false;
			}
		}
		return true;
	}

	private void stop(Prioritized entry) {
		entry.running = false;
		this.goalsByControl.values().removeIf(holder -> holder == entry);
		entry.goal.method_6270();
	}

	private static final class Prioritized {
		final int priority;
		final class_1352 goal;
		boolean running;

		Prioritized(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
