// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<String, class_304> field_1657 = new HashMap<>();
	private boolean pressed;
	// Presses not yet handled: only the keyboard adds them, and the stand-in has none.
	private int timesPressed;

	public class_304(String translationKey) {
		field_1657.put(translationKey, this);
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	public boolean method_1434() {
		return pressed;
	}

	public void method_23481(boolean pressed) {
		this.pressed = pressed;
	}
}
