// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.impl.networking.LocalConnection;

public class class_310 implements Executor {
	// The window's size in GUI units: an 854 x 480 window at GUI scale 2.
	public static final int WIDTH = 427;
	public static final int HEIGHT = 240;
	private static class_310 instance;

	public final class_315 field_1690 = new class_315();
	public final class_329 field_1705 = new class_329(this);
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public class_702 field_1713;
	final class_327 textRenderer = new class_327();
	private final class_1144 soundManager = new class_1144();
	private final class_1060 textureManager = new class_1060();
	private final class_776 blockRenderManager = new class_776();
	private final class_4599 bufferBuilders = new class_4599();
	private final class_10442 itemModelManager = new class_10442();

	private class_310() {
	}

	// The one client, made on first use.
	public static synchronized class_310 method_1551() {
		if (instance == null) {
			instance = new class_310();
		}
		return instance;
	}

	// For the host: joins as the server player's client, with a client world and player where it stands (the
	// server player is the one ClientPlayNetworking sends as).
	public class_746 joinWorld(class_3222 serverPlayer) {
		this.field_1755 = null;
		this.field_1687 = new class_638();
		this.field_1713 = new class_702(this.field_1687, new class_11939());
		this.field_1724 = new class_746(this.field_1687, serverPlayer.method_7334());
		this.field_1724.gameMode = serverPlayer.method_68876();
		this.field_1724.method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), serverPlayer.method_36454(),
				serverPlayer.method_36455());
		this.field_1687.method_8649(this.field_1724);
		LocalConnection.clientPlayer = serverPlayer;
		return this.field_1724;
	}

	// Input, the world's entities, then Fabric's end of tick.
	public void method_1574() {
		this.method_1508();
		if (this.field_1687 != null) {
			this.field_1687.method_18116();
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	// Key presses come from the keyboard, which the stand-in has none of.
	public void method_1508() {
	}

	public boolean method_73196() {
		return this.field_1724 != null;
	}

	public void method_1507(class_437 screen) {
		// Unlike the game, the old screen is not told it closes, and null never opens the title or
		// death screen.
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, WIDTH, HEIGHT);
		}
	}

	// Tasks for the client run at once (the stand-in has one thread).
	@Override
	public void execute(Runnable task) {
		task.run();
	}

	public class_1144 method_1483() {
		return this.soundManager;
	}

	public class_1060 method_1531() {
		return this.textureManager;
	}

	public class_776 method_1541() {
		return this.blockRenderManager;
	}

	public class_4599 method_22940() {
		return this.bufferBuilders;
	}

	public class_10442 method_65386() {
		return this.itemModelManager;
	}
}
