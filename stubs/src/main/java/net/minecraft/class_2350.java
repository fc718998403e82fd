// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public enum class_2350 implements class_3542 {
	field_11033("down", class_2351.field_11052, class_2352.field_11060, 0, -1, 0),
	field_11036("up", class_2351.field_11052, class_2352.field_11056, 0, 1, 0),
	field_11043("north", class_2351.field_11051, class_2352.field_11060, 0, 0, -1),
	field_11035("south", class_2351.field_11051, class_2352.field_11056, 0, 0, 1),
	field_11039("west", class_2351.field_11048, class_2352.field_11060, -1, 0, 0),
	field_11034("east", class_2351.field_11048, class_2352.field_11056, 1, 0, 0);

	private final String name;
	private final class_2351 axis;
	private final class_2352 direction;
	private final class_2382 vector;

	class_2350(String name, class_2351 axis, class_2352 direction, int x, int y, int z) {
		this.name = name;
		this.axis = axis;
		this.direction = direction;
		this.vector = new class_2382(x, y, z);
	}

	public static class_2350 method_10169(class_2351 axis, class_2352 direction) {
		boolean positive = direction == class_2352.field_11056;
		return switch (axis) {
			case field_11048 -> positive ? field_11034 : field_11039;
			case field_11052 -> positive ? field_11036 : field_11033;
			case field_11051 -> positive ? field_11035 : field_11043;
		};
	}

	public int method_10148() {
		return vector.method_10263();
	}

	public int method_10164() {
		return vector.method_10264();
	}

	public int method_10165() {
		return vector.method_10260();
	}

	public class_2351 method_10166() {
		return axis;
	}

	public class_2382 method_62675() {
		return vector;
	}

	public class_2350 method_10153() {
		return method_10169(axis, direction == class_2352.field_11056 ? class_2352.field_11060 : class_2352.field_11056);
	}

	@Override
	public String method_15434() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum class_2351 implements class_3542, Predicate<class_2350> {
		field_11048("x"),
		field_11052("y"),
		field_11051("z");

		private final String name;

		class_2351(String name) {
			this.name = name;
		}

		@Override
		public boolean test(class_2350 direction) {
			return direction != null && direction.method_10166() == this;
		}

		@Override
		public String method_15434() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public enum class_2352 {
		field_11056("Towards positive"),
		field_11060("Towards negative");

		private final String description;

		class_2352(String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}
	}

	public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
		field_11062(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);

		private final List<class_2350> directions;

		class_2353(class_2350... directions) {
			this.directions = List.of(directions);
		}

		public class_2350 method_10183(class_5819 random) {
			return directions.get(random.method_43048(directions.size()));
		}

		@Override
		public boolean test(class_2350 direction) {
			return direction != null && directions.contains(direction);
		}

		@Override
		public Iterator<class_2350> iterator() {
			return directions.iterator();
		}
	}
}
