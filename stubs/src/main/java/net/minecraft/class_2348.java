// Stand-in for Minecraft's SimpleDefaultedRegistry (class_2348): unknown values and raw ids fall back to the default entry.
package net.minecraft;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
	private final class_2960 defaultId;

	public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
		super(key);
		this.defaultId = class_2960.method_60655("minecraft", defaultId);
	}

	@Override
	public class_2960 method_10221(T value) {
		class_2960 id = super.method_10221(value);
		return id == null ? defaultId : id;
	}

	@Override
	public T method_10200(int index) {
		T value = super.method_10200(index);
		return value != null ? value : method_10223(defaultId).map(class_6880.class_6883::comp_349).orElse(null);
	}
}
