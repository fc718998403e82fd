// Stand-in for Minecraft's GameMode (class_1934).
package net.minecraft;

public enum class_1934 {
	field_9215(0),
	field_9220(1),
	field_9216(2),
	field_9219(3);

	private final int id;

	class_1934(int id) {
		this.id = id;
	}

	public int method_8379() {
		return this.id;
	}

	// An unknown id gives survival, as the game's index lookup does.
	public static class_1934 method_8384(int id) {
		for (class_1934 mode : values()) {
			if (mode.id == id) {
				return mode;
			}
		}
		return field_9215;
	}

	public void method_8382(class_1656 abilities) {
		if (this == field_9220) {
			abilities.field_7478 = true;
			abilities.field_7477 = true;
			abilities.field_7480 = true;
		} else if (this == field_9219) {
			abilities.field_7478 = true;
			abilities.field_7477 = false;
			abilities.field_7480 = true;
			abilities.field_7479 = true;
		} else {
			abilities.field_7478 = false;
			abilities.field_7477 = false;
			abilities.field_7480 = false;
			abilities.field_7479 = false;
		}
		abilities.field_7476 = this != field_9216 && this != field_9219;
	}
}
