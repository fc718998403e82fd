/*
 * One test gives a zombie HARMONY for 200, then hits it for 50 through method_48831. It expects
 * the zombie to survive at exactly 2.0 health with field_5907, and HARMONY must be used up.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class HarmonyTest {

    @Test
    void lethalHitLeavesTwoHealthBuffsAndUsesHarmonyUp() {
        TestGame game = new TestGame();
        class_1642 zombie = game.spawn(class_1299.field_6051, 0.5, 0.5);
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.HARMONY), 200));

        zombie.method_64397(game.world, game.world.method_48963().method_48831(), 50);

        // 2.0F is compared with exact float equality, so any rounding in the health left fails the
        // test.
        assertEquals(2.0F, zombie.method_6032());
        assertTrue(zombie.method_5805());
        assertTrue(zombie.method_6059(class_1294.field_5907));
        assertFalse(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.HARMONY)));
    }
}
