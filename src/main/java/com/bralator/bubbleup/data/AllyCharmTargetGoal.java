package com.bralator.bubbleup.data;

import com.bralator.bubbleup.registry.ModEffects;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_7923;

/**
 * Target selection goal for mobs affected by the {@code ALLY_CHARM} effect.
 *
 * <p>Behavior:</p>
 *
 * <ul>
 *     <li>While the mob has the charm effect, it targets hostile
 *     mobs that are not charmed themselves.</li>
 *
 *     <li>Once the charm effect is gone, the goal stops.</li>
 * </ul>
 */
public final class AllyCharmTargetGoal extends class_1400<class_1588> {

    /** Mob attached to this goal. */
    private final class_1308 mob;

    public AllyCharmTargetGoal(class_1308 mob) {

        // The filter rejects candidates that pass the same ALLY_CHARM method_6059 check the mob
        // itself needs, so charmed mobs never pick each other.
        super(
                mob,
                class_1588.class,
                0,
                true,
                false,
                (target, world) -> target instanceof class_1588
                        && !target.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM))
        );

        this.mob = mob;

        method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }
    /**
     * The charm is tested before super, so super's search never runs for an uncharmed mob.
     */
    @Override
    public boolean method_6264() {

        // Only start targeting while the mob is charmed
        if (!mob.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM)))
            return false;

        return super.method_6264();
    }

    /**
     * Both the charm check and super's condition must hold. Because of short-circuiting, super is
     * skipped once the charm is gone.
     */
    @Override
    public boolean method_6266() {

        // Stop the goal once the charm effect is gone
        return mob.method_6059(class_7923.field_41174.method_47983(ModEffects.ALLY_CHARM))
                && super.method_6266();
    }
}
