/*
 * Checks that ENDER_CURSE moves a zombie within 200 ticks to a point at most 31 away on field_1352
 * and field_1350 and at most 9 on field_1351.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_243;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class EnderCurseTest {

    @Test
    void enderCurseTeleportsNearby() {
        TestGame game = new TestGame();
        class_1642 zombie = game.spawn(class_1299.field_6051, 0.5, 0.5);
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.ENDER_CURSE), 200));
        class_243 start = zombie.method_73189();

        // Ticks until the position changes at all, up to the effect's 200 ticks. The first change
        // is the move that gets measured.
        for (int i = 0; i < 200 && zombie.method_73189().equals(start); i++) {
            game.tick(1);
        }
        class_243 moved = zombie.method_73189().method_1020(start);
        assertTrue(moved.method_1033() > 0);
        // All bounds are inclusive and apply to the absolute offset from the start.
        assertTrue(Math.abs(moved.field_1352) <= 31 && Math.abs(moved.field_1350) <= 31 && Math.abs(moved.field_1351) <= 9);
    }
}
