// Stand-in for Minecraft's Vec3i (class_2382).
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
	private int x;
	private int y;
	private int z;

	public class_2382(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	// For BlockPos.Mutable.
	void setCoordinates(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 v && v.method_10263() == x && v.method_10264() == y && v.method_10260() == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(class_2382 o) {
		if (y != o.method_10264()) {
			return Integer.compare(y, o.method_10264());
		}
		if (z != o.method_10260()) {
			return Integer.compare(z, o.method_10260());
		}
		return Integer.compare(x, o.method_10263());
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
