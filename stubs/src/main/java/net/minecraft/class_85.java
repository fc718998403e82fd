// Stand-in for Minecraft's LeafEntry (class_85).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
	/**
	 * Weight and functions are dropped here, whereas Minecraft's leaf entry keeps them.
	 */
	protected class_85(int weight, List<class_117> functions) {
	}

	public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
		protected int weight = 1;
		protected final List<class_117> functions = new ArrayList<>();

		public T method_437(int weight) {
			this.weight = weight;
			return getThisBuilder();
		}

		public T method_438(class_117.class_118 function) {
			functions.add(function.build());
			return getThisBuilder();
		}
	}
}
