// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

public abstract class class_437 {
	protected final class_2561 title;
	protected class_327 field_22793;
	protected int width;
	protected int height;

	protected class_437(class_2561 title) {
		this.title = title;
	}

	// Sized to the window, then laid out (as the client does when it shows the screen).
	public final void method_25423(class_310 client, int width, int height) {
		this.field_22793 = client.textRenderer;
		this.width = width;
		this.height = height;
		this.method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
	}
}
