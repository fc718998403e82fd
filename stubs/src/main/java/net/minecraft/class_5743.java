// Stand-in for Minecraft's DustColorTransitionParticleEffect (class_5743).
package net.minecraft;

public class class_5743 implements class_2394 {
	static final class_9139<class_2540, class_5743> PACKET_CODEC = class_9139.method_56436(
			class_9135.field_49675, effect -> effect.fromColor,
			class_9135.field_49675, effect -> effect.toColor,
			class_9135.field_48552, effect -> effect.scale,
			class_5743::new);
	private final int fromColor;
	private final int toColor;
	private final float scale;

	public class_5743(int fromColor, int toColor, float scale) {
		this.fromColor = fromColor;
		this.toColor = toColor;
		// Scale is kept as given; the game clamps it to 0.01 to 4.
		this.scale = scale;
	}

	@Override
	public class_2396<class_5743> method_10295() {
		return class_2398.field_28079;
	}
}
