// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final Supplier<class_1799> iconSupplier;
	private final class_7914 entryCollector;

	/**
	 * The display name is dropped, so the group keeps none.
	 */
	class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
		this.iconSupplier = iconSupplier;
		this.entryCollector = entryCollector;
	}

	public class_1799 method_7747() {
		// The supplier is called on every call, where the game caches the first icon.
		return iconSupplier.get();
	}

	// The stacks the entry collector adds, in order.
	public List<class_1799> getDisplayStacks(class_8128 displayContext) {
		List<class_1799> stacks = new ArrayList<>();
		// The collector runs on every call and repeated stacks are kept, while the game collects
		// once and throws on a stack added twice.
		entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public enum class_7915 {
	}

	public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) {
	}

	public interface class_7704 {
		void method_45421(class_1935 item);
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43473();
		private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
		private class_7914 entryCollector = (displayContext, entries) -> {
		};

		/**
		 * The row and column are ignored.
		 */
		public class_7913(class_7915 row, int column) {
		}

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
			this.iconSupplier = iconSupplier;
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(displayName, iconSupplier, entryCollector);
		}
	}
}
