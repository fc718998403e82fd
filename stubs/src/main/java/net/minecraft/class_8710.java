// Stand-in for Minecraft's CustomPayload (class_8710).
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	// Id: a payload type's identifier; equal ids name the same type.
	final class class_9154<T extends class_8710> {
		private final class_2960 id;

		public class_9154(class_2960 id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof class_9154<?> other && other.id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id.toString();
		}
	}

	// Type: a payload id with the codec that writes it.
	final class class_9155<B extends class_2540, T extends class_8710> {
		private final class_9154<T> id;
		private final class_9139<B, T> codec;

		public class_9155(class_9154<T> id, class_9139<B, T> codec) {
			this.id = id;
			this.codec = codec;
		}

		public class_9139<B, T> codec() {
			return codec;
		}

		@Override
		public String toString() {
			return "Type[" + id + "]";
		}
	}
}
