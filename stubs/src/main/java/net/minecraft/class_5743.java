// Stand-in for Minecraft's DustColorTransitionParticleEffect (class_5743).
package net.minecraft;

public class class_5743 implements class_2394 {
	public class_5743(int fromColor, int toColor, float scale) {
	}

	@Override
	public class_2396<class_5743> method_10295() {
		return class_2398.field_28079;
	}
}
