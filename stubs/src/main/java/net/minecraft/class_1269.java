// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

public interface class_1269 {
	class_9860 field_5812 = new class_9860("SUCCESS");
	class_9860 field_21466 = new class_9860("CONSUME");
	class_9857 field_5814 = new class_9857();
	class_9859 field_5811 = new class_9859();

	final class class_9860 implements class_1269 {
		private final String name;

		private class_9860(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	record class_9857() implements class_1269 {
	}

	record class_9859() implements class_1269 {
	}
}
