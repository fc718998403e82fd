// Stand-in for Minecraft's SoundManager (class_1144): sounds are recorded, not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	// For the host: every sound played, in order.
	public final List<class_1113> played = new ArrayList<>();

	public class_1140.class_11518 method_4873(class_1113 sound) {
		played.add(sound);
		// This is always STARTED, whereas Minecraft reports a result when a sound does not start.
		return class_1140.class_11518.STARTED;
	}
}
