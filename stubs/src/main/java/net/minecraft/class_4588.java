// Stand-in for Minecraft's VertexConsumer (class_4588): the vertices are recorded, not drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
	// Each vertex's position, transformed by the matrix it came with.
	public final List<Vector3f> vertices = new ArrayList<>();

	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
		return this;
	}

	/**
	 * Colour, UV, overlay, light and normal are ignored in this stub.
	 */
	public class_4588 method_1336(int red, int green, int blue, int alpha) {
		return this;
	}

	public class_4588 method_22913(float u, float v) {
		return this;
	}

	public class_4588 method_22922(int overlay) {
		return this;
	}

	public class_4588 method_60803(int light) {
		return this;
	}

	public class_4588 method_22914(float x, float y, float z) {
		return this;
	}
}
