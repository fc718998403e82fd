// Stand-in for Minecraft's Random (class_5819), over java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	static class_5819 method_43047() {
		return over(new Random());
	}

	static class_5819 method_43049(long seed) {
		return over(new Random(seed));
	}

	private static class_5819 over(Random random) {
		return new class_5819() {
			@Override
			public int method_43048(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public long method_43055() {
				return random.nextLong();
			}

			@Override
			public boolean method_43056() {
				return random.nextBoolean();
			}

			@Override
			public float method_43057() {
				return random.nextFloat();
			}

			@Override
			public double method_43058() {
				return random.nextDouble();
			}

			@Override
			public double method_43059() {
				return random.nextGaussian();
			}
		};
	}

	int method_43048(int bound);

	default int method_39332(int min, int max) {
		if (min > max) {
			throw new IllegalArgumentException("min > max");
		}
		return method_43048(max - min + 1) + min;
	}

	long method_43055();

	boolean method_43056();

	float method_43057();

	double method_43058();

	double method_43059();
}
