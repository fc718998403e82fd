// Stand-in for Minecraft's DustParticleEffect (class_2390).
package net.minecraft;

public class class_2390 implements class_2394 {
	public class_2390(int color, float scale) {
	}

	@Override
	public class_2396<class_2390> method_10295() {
		return class_2398.field_11212;
	}
}
