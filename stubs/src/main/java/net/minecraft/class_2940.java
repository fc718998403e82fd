// Stand-in for Minecraft's TrackedData (class_2940).
package net.minecraft;

// A key into a DataTracker; each one is its own key.
public final class class_2940<T> {
	private final int id;

	class_2940(int id, class_2941<T> dataType) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "<entity data: " + this.id + ">";
	}
}
