// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final class_3225 field_13974;
	public class_3244 field_13987;

	// The game's constructor also takes the client's options, which nothing here has.
	public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
		super(world, profile);
		this.field_13974 = new class_3225(this);
	}

	// As the game's: the client that plays as this player opens the screen too, and each tick takes the open handler's stacks again.
	@Override
	public OptionalInt method_17355(class_3908 factory) {
		OptionalInt syncId = super.method_17355(factory);
		if (syncId.isPresent()) {
			LocalConnection.openScreen(this, this.field_7512, factory.method_5476());
		}
		return syncId;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (this.field_7512 != null) {
			LocalConnection.syncScreen(this, this.field_7512);
		}
	}

	public class_3218 method_51469() {
		return (class_3218) this.method_73183();
	}

	@Override
	public class_1934 method_68876() {
		return this.field_13974 == null ? class_1934.field_9215 : this.field_13974.method_14257();
	}

	public boolean method_7336(class_1934 gameMode) {
		return this.field_13974.method_30118(gameMode);
	}

	// Respawning keeps the game mode; the inventory is kept only when the player comes back alive.
	public void method_14203(class_3222 oldPlayer, boolean alive) {
		this.field_13974.method_30118(oldPlayer.method_68876());
		// The game also keeps it after death under keepInventory or for a spectator; this stub
		// never does.
		if (alive) {
			class_1661 from = oldPlayer.method_31548();
			class_1661 to = this.method_31548();
			for (int i = 0; i < from.method_5439(); i++) {
				to.method_5447(i, from.method_5438(i).method_7972());
			}
			to.setSelectedSlot(from.getSelectedSlot());
		}
	}

	@Override
	protected void method_5652(class_11372 view) {
		super.method_5652(view);
		view.method_71465("playerGameType", this.method_68876().method_8379());
	}

	@Override
	protected void method_5749(class_11368 view) {
		super.method_5749(view);
		int gameType = view.method_71424("playerGameType", -1);
		if (gameType >= 0) {
			this.field_13974.method_30118(class_1934.method_8384(gameType));
		}
	}
}
