// Stand-in for Minecraft's DustParticleEffect (class_2390).
package net.minecraft;

public class class_2390 implements class_2394 {
	static final class_9139<class_2540, class_2390> PACKET_CODEC = class_9139.method_56438(
			(effect, buf) -> {
				class_9135.field_49675.encode(buf, effect.color);
				class_9135.field_48552.encode(buf, effect.scale);
			},
			buf -> new class_2390(class_9135.field_49675.decode(buf), class_9135.field_48552.decode(buf)));
	private final int color;
	private final float scale;

	public class_2390(int color, float scale) {
		this.color = color;
		// The scale is stored as given, while the game clamps it to the range 0.01 to 4.
		this.scale = scale;
	}

	@Override
	public class_2396<class_2390> method_10295() {
		return class_2398.field_11212;
	}
}
