// Stand-in for Minecraft's MatrixStack (class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new class_4665(new Matrix4f()));
	}

	public void method_22903() {
		stack.push(new class_4665(new Matrix4f(stack.peek().positionMatrix)));
	}

	public void method_22909() {
		stack.pop();
	}

	public class_4665 method_23760() {
		return stack.peek();
	}

	public void method_22904(double x, double y, double z) {
		method_46416((float) x, (float) y, (float) z);
	}

	public void method_46416(float x, float y, float z) {
		stack.peek().positionMatrix.translate(x, y, z);
	}

	public void method_22905(float x, float y, float z) {
		stack.peek().positionMatrix.scale(x, y, z);
	}

	public void method_22907(Quaternionfc quaternion) {
		stack.peek().positionMatrix.rotate(quaternion);
	}

	/**
	 * Holds only the position matrix; the game's entry also keeps a normal matrix that scale and
	 * rotate update.
	 */
	public static final class class_4665 {
		private final Matrix4f positionMatrix;

		class_4665(Matrix4f positionMatrix) {
			this.positionMatrix = positionMatrix;
		}

		public Matrix4f method_23761() {
			return positionMatrix;
		}
	}
}
