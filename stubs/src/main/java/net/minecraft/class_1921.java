// Stand-in for Minecraft's RenderLayer (class_1921).
package net.minecraft;

public class class_1921 {
	private final String name;
	private final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	/**
	 * Each call makes a new layer, unlike Minecraft, which caches one layer per texture.
	 */
	public static class_1921 method_23576(class_2960 texture) {
		return new class_1921("entity_cutout", texture);
	}

	public static class_1921 method_23580(class_2960 texture) {
		return new class_1921("entity_translucent", texture);
	}

	public static class_1921 method_42600(class_2960 texture) {
		return new class_1921("entity_translucent_emissive", texture);
	}

	@Override
	public String toString() {
		return name + "(" + texture + ")";
	}
}
