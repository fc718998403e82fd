// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
	private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
	private final Map<class_1268, class_1799> handStacks = new HashMap<>();
	private float health;
	private boolean dead;
	private int deathTime;
	private class_1268 activeHand = class_1268.field_5808;
	private class_1799 activeItemStack = class_1799.field_8037;
	private class_2338 sleepingPosition;
	class_1309 attacker;
	int lastAttackedTime;
	class_1309 attacking;
	int lastAttackTime;
	protected boolean field_6282;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132.class_5133 builder = type == null ? null : class_5132.BY_TYPE.get(type);
		if (builder == null) {
			builder = new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23724, 0.0);
		}
		builder.method_26866().baseValues.forEach((attribute, base) -> {
			class_1324 instance = new class_1324(attribute, this::onAttributeUpdated);
			instance.method_6192(base);
			this.attributes.put(attribute, instance);
		});
		this.health = this.method_6063();
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
	}

	// The active status effects are saved and loaded with the entity, as the game's active_effects.
	@Override
	protected void method_5652(class_11372 view) {
		super.method_5652(view);
		if (!this.activeStatusEffects.isEmpty()) {
			view.method_71468("active_effects", class_1293.CODEC.listOf(), List.copyOf(this.activeStatusEffects.values()));
		}
	}

	@Override
	protected void method_5749(class_11368 view) {
		super.method_5749(view);
		this.activeStatusEffects.clear();
		view.method_71426("active_effects", class_1293.CODEC.listOf()).orElse(List.of())
				.forEach(effect -> this.activeStatusEffects.put(effect.method_5579().comp_349(), effect));
	}

	// Tick: base tick, status effects, movement; twenty ticks after death the entity is removed.
	@Override
	public void method_5773() {
		this.method_5670();
		this.tickStatusEffects();
		if (this.method_29504() && ++this.deathTime >= 20 && !this.method_73183().method_8608()) {
			this.method_31472();
		}
		this.method_6007();
	}

	// Each effect's instance applies itself and counts down; run out, it is removed through onStatusEffectsRemoved.
	private void tickStatusEffects() {
		if (!(this.method_73183() instanceof class_3218 world)) {
			return;
		}
		for (class_1293 instance : new ArrayList<>(this.activeStatusEffects.values())) {
			class_1291 effect = instance.method_5579().comp_349();
			if (this.activeStatusEffects.get(effect) != instance) {
				continue;
			}
			boolean active;
			try {
				active = instance.method_5585(world, this, () -> {
				});
			} catch (ConcurrentModificationException e) {
				// The game ignores this too: an effect that changed the map while iterating getStatusEffects().
				continue;
			}
			if (!active && this.activeStatusEffects.get(effect) == instance) {
				this.activeStatusEffects.remove(effect);
				this.method_6129(List.of(instance));
			}
		}
	}

	public void method_6007() {
		// No ten-tick jump cooldown is kept, unlike the game.
		if (this.field_6282 && this.method_24828()) {
			this.method_6043();
		}
		// Movement input is always zero, so the entity only drifts on its velocity and never walks
		// on its own, unlike the game.
		this.method_6091(class_243.field_1353);
	}

	public void method_6091(class_243 movementInput) {
		this.method_61428(movementInput);
	}

	// Moves by the velocity, then applies gravity, drag and the friction of the block below (its slipperiness).
	private void method_61428(class_243 movementInput) {
		class_2338 below = new class_2338(this.method_31477(), (int) Math.floor(this.method_23318() - 0.500001), this.method_31479());
		float slipperiness = this.method_24828() ? this.method_73183().method_8320(below).method_26204().method_9499() : 1.0F;
		float friction = slipperiness * 0.91F;
		this.method_5784(class_1313.field_6308, this.method_18798());
		class_243 velocity = this.method_18798();
		double y = velocity.field_1351 - (this.method_5740() ? 0.0 : this.method_7490());
		this.method_18800(velocity.field_1352 * friction, y * 0.98, velocity.field_1350 * friction);
	}

	/**
	 * A fixed 0.42 upward speed: the game's jump strength attribute, jump boost and forward push
	 * while sprinting are not applied.
	 */
	public void method_6043() {
		class_243 velocity = this.method_18798();
		this.method_18800(velocity.field_1352, Math.max(0.42, velocity.field_1351), velocity.field_1350);
		this.field_6007 = true;
	}

	@Override
	protected double method_7490() {
		return 0.08;
	}

	@Override
	public void method_5728(boolean sprinting) {
		super.method_5728(sprinting);
	}

	// Health and damage

	public float method_6032() {
		return this.health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
	}

	public float method_6063() {
		class_1324 instance = this.method_5996(class_5134.field_23716);
		return (float) (instance != null ? instance.method_6194() : class_5134.field_23716.comp_349().getDefaultValue());
	}

	public void method_6025(float amount) {
		float health = this.method_6032();
		if (health > 0.0F) {
			this.method_6033(health + amount);
		}
	}

	public boolean method_29504() {
		return this.method_6032() <= 0.0F;
	}

	@Override
	public boolean method_5805() {
		return !this.method_31481() && this.method_6032() > 0.0F;
	}

	// Fabric's ALLOW_DAMAGE may refuse; otherwise health drops, and at 0 the entity dies.
	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (this.method_29504()) {
			return false;
		}
		if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
			return false;
		}
		if (source.method_5529() instanceof class_1309 attacker) {
			this.method_6015(attacker);
		}
		this.method_6033(this.method_6032() - amount);
		if (this.method_29504()) {
			this.method_6078(source);
		}
		return true;
	}

	// The game's rule: a fall past three blocks hurts by one point a block beyond them.
	@Override
	public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 source) {
		int damage = (int) Math.ceil((fallDistance - 3.0) * damagePerDistance);
		if (damage <= 0 || !(this.method_73183() instanceof class_3218 world)) {
			return false;
		}
		this.method_64397(world, source, damage);
		return true;
	}

	public void method_6078(class_1282 source) {
		if (this.method_31481() || this.dead) {
			return;
		}
		this.dead = true;
		if (this.method_73183() instanceof class_3218 world) {
			class_1297 attacker = source.method_5529();
			this.method_16077(world, source, attacker instanceof class_1657);
			this.method_23883(world, attacker);
		}
	}

	// The stand-in has no entity loot tables nor experience orbs: nothing drops.
	protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
	}

	protected void method_23883(class_3218 world, class_1297 attacker) {
	}

	public void method_6015(class_1309 attacker) {
		this.attacker = attacker;
		this.lastAttackedTime = this.field_6012;
	}

	// The entity that last attacked this one (the mod only shadows it).
	public class_1309 method_72393() {
		return this.attacker;
	}

	public void method_6114(class_1297 target) {
		this.attacking = target instanceof class_1309 living ? living : null;
		this.lastAttackTime = this.field_6012;
	}

	// Attributes

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return this.attributes.get(attribute);
	}

	private void onAttributeUpdated(class_1324 instance) {
		if (instance.type() == class_5134.field_23716 && this.method_6032() > this.method_6063()) {
			this.method_6033(this.method_6063());
		}
	}

	// Status effects, by effect

	public boolean method_6092(class_1293 effect) {
		class_1291 type = effect.method_5579().comp_349();
		class_1293 old = this.activeStatusEffects.get(type);
		boolean changed = false;
		if (old == null) {
			this.activeStatusEffects.put(type, effect);
			changed = true;
		} else if (old.method_5590(effect)) {
			changed = true;
		}
		type.method_52520(this, effect.method_5578());
		return changed;
	}

	// Puts the instance in place of the one it replaces, without merging the two.
	public void method_37222(class_1293 effect, class_1297 source) {
		class_1291 type = effect.method_5579().comp_349();
		this.activeStatusEffects.put(type, effect);
		type.method_52520(this, effect.method_5578());
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return this.activeStatusEffects.containsKey(effect.comp_349());
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return this.activeStatusEffects.get(effect.comp_349());
	}

	public Collection<class_1293> method_6026() {
		return this.activeStatusEffects.values();
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		class_1293 removed = this.activeStatusEffects.remove(effect.comp_349());
		if (removed == null) {
			return false;
		}
		this.method_6129(List.of(removed));
		return true;
	}

	public boolean method_6012() {
		if (this.method_73183().method_8608()) {
			return false;
		}
		List<class_1293> removed = List.copyOf(this.activeStatusEffects.values());
		this.activeStatusEffects.clear();
		this.method_6129(removed);
		return !removed.isEmpty();
	}

	protected void method_6129(Collection<class_1293> effects) {
	}

	// Hands

	public void method_6122(class_1268 hand, class_1799 stack) {
		this.handStacks.put(hand, stack);
	}

	public class_1268 method_6058() {
		return this.activeHand;
	}

	public boolean method_6115() {
		return !this.activeItemStack.method_7960();
	}

	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
	}

	// Sleeping

	public boolean method_6113() {
		return this.sleepingPosition != null;
	}
}
