// Stand-in for Minecraft's SoundEvent (class_3414).
package net.minecraft;

import java.util.Optional;

public record class_3414(class_2960 id, Optional<Float> fixedRange) {
	// A registered sound entry travels as its raw id in the sound registry.
	public static final class_9139<class_9129, class_6880<class_3414>> field_48279 = new class_9139<>() {
		@Override
		public class_6880<class_3414> decode(class_9129 buf) {
			return class_7923.field_41172.method_47983(class_7923.field_41172.method_10200(buf.method_10816()));
		}

		@Override
		public void encode(class_9129 buf, class_6880<class_3414> value) {
			buf.method_10804(class_7923.field_41172.method_10206(value.comp_349()));
		}
	};

	public static class_3414 method_47908(class_2960 id) {
		return new class_3414(id, Optional.empty());
	}
}
