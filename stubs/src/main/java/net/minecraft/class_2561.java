// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

public interface class_2561 {
	class_5250 method_27661();

	String getString();

	static class_5250 method_43470(String literal) {
		return new class_5250(literal);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(key);
	}

	static class_5250 method_43469(String key, Object... args) {
		// The arguments are appended to the key here, where the game fills them into the
		// translated string.
		return new class_5250(args.length == 0 ? key : key + java.util.Arrays.toString(args));
	}

	static class_5250 method_43473() {
		return new class_5250("");
	}
}
