/*
 * Runs on the server when a living entity carrying the given status effect is hurt by a living
 * attacker that dealt the hit directly. It sends a quarter of the damage back to that attacker,
 * draws a trail of glass bubble particles between the two and plays a sound. A map keyed by
 * attacker UUID holds the time until which that attacker cannot be retaliated against again. After
 * that, a random roll may strip the effect from the target and give an identical copy to the
 * attacker.
 */
package com.bralator.bubbleup.util;

import com.bralator.bubbleup.registry.ModDamageTypes;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

public final class RetaliationHandler {

    private static final double RETURN_PERCENT = 0.25;
    private static final Map<UUID, Long> retaliatedUntil = new ConcurrentHashMap<>();
    private static final long RETALIATION_COOLDOWN_MS = 500;

    public static void onEntityHurt(class_1309 target, class_1282 source, float amount, class_6880<class_1291> statusEffect) {
        if (target.method_73183().method_8608()) return;
        if (!target.method_6059(statusEffect)) return;

        class_1297 attacker = source.method_5529();
        if (attacker == null) attacker = source.method_5526();
        if (!(attacker instanceof class_1309 attackerLiving)) return;
        // The attacker must also be the direct source, so a hit whose two sources differ is
        // ignored.
        if (attacker != source.method_5526()) return;
        if (source.method_5529() == target || source.method_5526() == target) return;
        if (source.method_49708(ModDamageTypes.INCRUSTATION_DAMAGE)) return;

        UUID attackerId = attackerLiving.method_5667();
        long now = System.currentTimeMillis();
        Long until = retaliatedUntil.get(attackerId);
        // Within 500 ms of the last retaliation against the same attacker nothing happens,
        // including the effect roll.
        if (until != null && now < until) return;

        // Reflect damage
        float retaliationF = (float) Math.max(0.0, amount * RETURN_PERCENT);
        if (!(attackerLiving.method_73183() instanceof class_3218 serverWorld)) return;

        class_1282 retaliateSource = target.method_73183().method_48963().method_48831();

        class_243 direction = target.method_73189().method_1020(attacker.method_73189());
        double distance = direction.method_1033();
        class_243 normalizedDir = direction.method_1029();

        // The trail starts at the attacker and takes 7 equal steps toward the target, stopping at
        // 6/7 of the way. At distance 3.5 the points sit at 0, 0.5 and on up to 3.0 blocks along,
        // all at one height taken from the target minus 0.3.
        double stepSize = distance / 7.0;
        for (int i = 0; i < 7; i++) {
            class_243 currentPos = attacker.method_73189().method_1019(normalizedDir.method_1021(stepSize * i));
            serverWorld.method_65096(
                    new class_2392(class_2398.field_11218, new class_1799(ModItems.GLASS_BUBBLE)),
                    currentPos.field_1352, target.method_23320() - 0.3, currentPos.field_1350,
                    2,
                    0.1, 0.1, 0.1,
                    /*speed*/ 0
            );
        }

        serverWorld.method_43128(
                null,
                target.method_23317(), target.method_23318(), target.method_23321(),
                ModSounds.GLASS_BREAK, class_3419.field_15248,
                0.5f, 1.5f
        );

        retaliatedUntil.put(attackerId, now + RETALIATION_COOLDOWN_MS);
        // The cooldown is recorded before the attacker is damaged. With 8 damage taken the
        // attacker receives 2.0, and negative amounts become 0.
        attackerLiving.method_64397(serverWorld, retaliateSource, retaliationF);

        // Chance to steal effect
        float chance = 0.05f + (amount / 100.0f);
        // The chance is 5% plus one percent per point of damage, so 10 damage gives 15%, and above
        // 95 damage the roll always succeeds.
        if (!(target.method_73183().field_9229.method_43057() < chance)) return;

        // The effect instance is read before it is removed, so its duration, amplifier and other
        // settings can be copied to the attacker.
        class_1293 current = target.method_6112(statusEffect);
        if (current == null) return;

        target.method_6016(statusEffect);

        class_1293 copy = new class_1293(
                statusEffect,
                current.method_5584(),
                current.method_5578(),
                current.method_5591(),
                current.method_5581(),
                current.method_5592()
        );

        serverWorld.method_43128(
                null,
                target.method_23317(), target.method_23318(), target.method_23321(),
                ModSounds.GLASS_TRANSFER, class_3419.field_15248,
                3.0f, 0.8f
        );

        serverWorld.method_65096(new class_2388(
                        class_2398.field_11217, class_2246.field_10576.method_9564()),
                target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(),
                23, 0.5, 0.7, 0.5, 0.2
        );

        attackerLiving.method_6092(copy);
    }
}
