/*
 * Tests BURNING_FIRE in both directions. A zombie with the effect sets the burning fire block at
 * its feet, and field_10382 placed there ends the effect within 20 ticks. Three burning fire
 * blocks give the effect to a zombie standing in one. After 200 ticks the two fires without the
 * zombie are gone, and some neighbour of the three holds class_2246.field_10036.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BurningFireTest {

    @Test
    void burningFireLightsTheFeetUntilWater() {
        TestGame game = new TestGame();
        class_6880<class_1291> fire = class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE);
        class_1642 zombie = game.spawn(class_1299.field_6051, 0.5, 0.5);
        class_2338 feet = new class_2338(0, 1, 0);
        zombie.method_6092(new class_1293(fire, 1200));

        // Waits, for up to the effect's 1200 ticks, until the block appears at (0, 1, 0), the
        // zombie's feet, and stops as soon as it does.
        for (int i = 0; i < 1200 && !game.world.method_8320(feet).method_27852(ModBlocks.BURNING_FIRE); i++) {
            game.tick(1);
        }
        assertTrue(game.world.method_8320(feet).method_27852(ModBlocks.BURNING_FIRE));

        // Replacing the fire at the feet with field_10382, the water of the test's name, must end
        // the effect within 20 ticks.
        game.world.method_8501(feet, class_2246.field_10382.method_9564());
        game.tick(20);
        assertFalse(zombie.method_6059(fire));
    }

    @Test
    void burningFireBlockIgnitesSpreadsAndDiesOut() {
        TestGame game = new TestGame();
        List<class_2338> fires = List.of(new class_2338(5, 1, 5), new class_2338(-5, 1, 5), new class_2338(5, 1, -5));
        fires.forEach(pos -> game.world.method_8501(pos, ModBlocks.BURNING_FIRE.method_9564()));
        class_1642 zombie = game.spawn(class_1299.field_6051, 5.5, 5.5);

        // One tick is enough for the zombie in the fire at (5, 1, 5) to receive the effect.
        game.tick(1);
        assertTrue(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE)));
        game.tick(200);
        // skip(1) leaves out (5, 1, 5), where the zombie stands, so only the two fires without a
        // zombie must have died out.
        assertTrue(fires.stream().skip(1).noneMatch(pos -> game.world.method_8320(pos).method_27852(ModBlocks.BURNING_FIRE)));
        // Collects the four method_10095/10072/10078/10067 neighbours of each of the three
        // positions; one of them holding field_10036 is enough.
        assertTrue(fires.stream().flatMap(pos -> List.of(pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()).stream())
                .anyMatch(pos -> game.world.method_8320(pos).method_27852(class_2246.field_10036)));
    }
}
