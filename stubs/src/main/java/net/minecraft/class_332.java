// Stand-in for Minecraft's DrawContext (class_332): what is drawn is recorded, not drawn.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

public class class_332 {
	// What was drawn: a texture id, an item stack, a text's string or null for a fill; where (as given, before the
	// matrices), its size and colour (ARGB).
	public record Drawn(Object what, int x, int y, int width, int height, int color) {
	}

	public final List<Drawn> drawn = new ArrayList<>();
	private final int width;
	private final int height;
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() {
		return width;
	}

	public int method_51443() {
		return height;
	}

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		// Corners are not reordered as in the game, so x2 below x1 gives a negative width here.
		drawn.add(new Drawn(null, x1, y1, x2 - x1, y2 - y1, color));
	}

	public void method_25290(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth,
			int textureHeight) {
		method_25291(pipeline, sprite, x, y, u, v, width, height, textureWidth, textureHeight, -1);
	}

	public void method_25291(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth,
			int textureHeight, int color) {
		drawn.add(new Drawn(sprite, x, y, width, height, color));
	}

	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		drawn.add(new Drawn(text.getString(), x, y, 0, 0, color));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) {
			drawn.add(new Drawn(stack, x, y, 16, 16, -1));
		}
	}
}
