// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public abstract class class_1657 extends class_1309 {
	private final GameProfile gameProfile;
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	private final class_1702 hungerManager = new class_1702();
	private final class_1796 itemCooldownManager = new class_1796();
	private final List<class_2561> sentMessages = new ArrayList<>();
	public class_1703 field_7512;
	private int screenHandlerSyncId;

	public class_1657(class_1937 world, GameProfile profile) {
		super(class_1299.field_6097, world);
		this.gameProfile = profile;
		this.method_5826(profile.id());
	}

	public GameProfile method_7334() {
		return this.gameProfile;
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	public class_1656 method_31549() {
		return this.abilities;
	}

	public class_1702 method_7344() {
		return this.hungerManager;
	}

	public class_1796 method_7357() {
		return this.itemCooldownManager;
	}

	public abstract class_1934 method_68876();

	@Override
	public boolean method_7325() {
		return this.method_68876() == class_1934.field_9219;
	}

	@Override
	public boolean method_31747() {
		return true;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
	}

	// A player goes through blocks only as a spectator, unless something sets noClip again during the tick.
	@Override
	public void method_5773() {
		this.field_5960 = this.method_7325();
		super.method_5773();
		this.itemCooldownManager.method_7903();
	}

	// The main hand is the inventory's selected hotbar slot, the off hand its off-hand slot.
	public class_1799 method_6047() {
		return this.inventory.getSelectedStack();
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? this.inventory.getSelectedStack() : this.inventory.method_5438(class_1661.OFF_HAND_SLOT);
	}

	@Override
	public void method_6122(class_1268 hand, class_1799 stack) {
		this.inventory.method_5447(hand == class_1268.field_5808 ? this.inventory.getSelectedSlot() : class_1661.OFF_HAND_SLOT, stack);
	}

	// A bare-handed hit: the player's base attack damage of 1, and the exhaustion an attack costs.
	public void method_7324(class_1297 target) {
		if (target == this || !target.method_5805()) {
			return;
		}
		if (this.method_73183() instanceof class_3218 world) {
			target.method_64397(world, world.method_48963().method_48812(this), 1.0F);
		}
		this.hungerManager.method_7583(0.1F);
	}

	// Fabric's UseEntityCallback runs first (before any spectator check, as in Fabric); nothing else uses an entity here.
	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		return UseEntityCallback.EVENT.invoker().interact(this, this.method_73183(), hand, entity, null);
	}

	// The block interaction range attribute's base value, half a block more in creative.
	public double method_55754() {
		return this.abilities.field_7477 ? 5.0 : 4.5;
	}

	// Bare-handed speed, five times slower off the ground.
	public float method_7351(class_2680 state) {
		float speed = 1.0F;
		// Minecraft also divides by five underwater and counts tool and effects.
		if (!this.method_24828()) {
			speed /= 5.0F;
		}
		return speed;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		this.sentMessages.add(message);
	}

	// Every message sent to this player, oldest first.
	public List<class_2561> getSentMessages() {
		return this.sentMessages;
	}

	public boolean method_7270(class_1799 stack) {
		return this.inventory.method_7394(stack);
	}

	// Thrown from the eyes along the look; spawned on the server.
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (stack.method_7960()) {
			return null;
		}
		class_1937 world = this.method_73183();
		// No pickup delay, and retainOwnership is ignored; Minecraft sets both.
		class_1542 item = new class_1542(world, this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
		item.method_18799(this.method_5828(1.0F).method_1021(0.3));
		if (!world.method_8608()) {
			world.method_8649(item);
		}
		return item;
	}

	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		if (this.field_7512 != null) {
			this.method_7346();
		}
		this.screenHandlerSyncId = this.screenHandlerSyncId % 100 + 1;
		class_1703 handler = factory.method_5364(this.screenHandlerSyncId, this.inventory, this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		this.field_7512 = handler;
		return OptionalInt.of(this.screenHandlerSyncId);
	}

	public void method_7346() {
		if (this.field_7512 != null) {
			class_1703 handler = this.field_7512;
			this.field_7512 = null;
			handler.method_7595(this);
		}
	}
}
