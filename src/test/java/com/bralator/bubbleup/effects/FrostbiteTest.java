/*
 * Two tests apply FROSTBITE, wrapped through class_7923.field_41174.method_47983, to mobs or
 * players in their own TestGame. Each test then advances the game by counted ticks and checks the
 * entities between steps. No state is shared between the tests.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.interfaces.FrostState;
import com.bralator.bubbleup.registry.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

class FrostbiteTest {

    @Test
    void frostbiteFreezesTheMobUntilItEnds() {
        TestGame game = new TestGame();
        // The same wrapped frostbite value is passed back to method_6059 later, so applying the
        // effect and checking for it go through one object.
        class_6880<class_1291> frostbite = class_7923.field_41174.method_47983(ModEffects.FROSTBITE);
        class_1642 zombie = game.spawn(class_1299.field_6051, 0.5, 0.5);
        // still stands 4 units further along x and never gets frostbite; its method_5987 check at
        // the end is the control that zombie is compared against.
        class_1642 still = game.spawn(class_1299.field_6051, 4.5, 0.5);
        still.method_5977(true);
        // Duration 40 lines up with the ticks below: 1 plus 39 reaches 40, where the effect and
        // the FrostState flag must both be gone.
        zombie.method_6092(new class_1293(frostbite, 40, 0, false, false, true));
        // zombie gets an x velocity of 0.5 before the first tick, yet its x must still read the
        // spawn value 0.5 after that tick.
        zombie.method_18800(0.5, 0, 0);

        game.tick(1);
        assertTrue(zombie.method_5987());
        assertTrue(((FrostState) zombie).bubbleup$isFrozen());
        assertEquals(0.5, zombie.method_23317());
        // Damage of 4 from the field_42354 source must be refused, and health must stay at 20.
        assertFalse(zombie.method_64397(game.world, game.world.method_48963().method_48795(class_8111.field_42354), 4));
        assertEquals(20, zombie.method_6032());

        game.tick(39);
        assertFalse(zombie.method_6059(frostbite));
        assertFalse(((FrostState) zombie).bubbleup$isFrozen());
        // One more tick is needed because method_5987 is checked a tick after the effect and the
        // flag have already cleared.
        game.tick(1);
        assertFalse(zombie.method_5987());
        assertTrue(still.method_5987());
    }

    @Test
    void frozenPlayerCannotJumpOrWalkAndFireThawsIt() {
        TestGame game = new TestGame();
        class_6880<class_1291> frostbite = class_7923.field_41174.method_47983(ModEffects.FROSTBITE);
        class_3222 player = game.player(0.5, 0.5);
        // BURNING_FIRE and method_33572(true) are applied before frostbite; the checks after the
        // field_5909 line expect frostbite to have removed both.
        player.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE), 100));
        player.method_33572(true);
        player.method_6092(new class_1293(frostbite, 100));
        player.method_6092(new class_1293(class_1294.field_5909, 100));
        assertFalse(player.method_6059(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE)));
        assertFalse(player.method_5809());

        game.tick(1);
        // method_6043 runs only after the first tick, so the frozen state is already in place, and
        // y velocity must stay 0.
        player.method_6043();
        assertEquals(0, player.method_18798().field_1351);
        // As with the zombie, an x velocity of 0.5 held over one tick must leave x at the spawn
        // value 0.5.
        player.method_18800(0.5, 0, 0);
        game.tick(1);
        assertEquals(0.5, player.method_23317());

        // Calling method_33572(true) again while frozen must, within one tick, strip both
        // frostbite and field_5909.
        player.method_33572(true);
        game.tick(1);
        assertFalse(player.method_6059(frostbite));
        assertFalse(player.method_6059(class_1294.field_5909));
    }
}
