// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
	private final class_3222 player;
	private class_1934 gameMode = class_1934.field_9215;

	public class_3225(class_3222 player) {
		this.player = player;
	}

	public class_1934 method_14257() {
		return this.gameMode;
	}

	public boolean method_30118(class_1934 gameMode) {
		if (gameMode == this.gameMode) {
			return false;
		}
		this.gameMode = gameMode;
		gameMode.method_8382(this.player.method_31549());
		return true;
	}

	// Breaks the block as a player does (no drops): Block.onBreak, removal, then Fabric's PlayerBlockBreakEvents.AFTER.
	public boolean method_14266(class_2338 pos) {
		class_3218 world = this.player.method_51469();
		class_2680 state = world.method_8320(pos);
		if (state.method_26215() || this.gameMode == class_1934.field_9219 || this.gameMode == class_1934.field_9216) {
			return false;
		}
		class_2586 blockEntity = world.method_8321(pos);
		state.method_26204().method_9576(world, pos, state, this.player);
		world.method_8650(pos, false);
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this.player, pos, state, blockEntity);
		return true;
	}

	// Fabric's UseItemCallback runs first; then the item is used unless the player is a spectator or it cools down.
	public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
		class_1269 result = UseItemCallback.EVENT.invoker().interact(player, world, hand);
		if (result != class_1269.field_5811) {
			return result;
		}
		if (this.gameMode == class_1934.field_9219 || player.method_7357().method_7904(stack)) {
			return class_1269.field_5811;
		}
		return stack.method_7909().method_7836(world, player, hand);
	}
}
