/*
 * Checks how a soapy bubble pop applies and stacks SOAPY_BARRIER. zombie spawns a zombie at x 3.5
 * on a chosen z and can give it a barrier of a set length before the throw. throwAtZombies then
 * adds the player, throws along x and ticks until no bubble projectile remains or 60 ticks pass.
 * The tests read the barrier's level and duration afterwards.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SoapyBubbleTest {

    private final TestGame game = new TestGame();
    /**
     * The same effect entry is used both to give a starting barrier and to look it up after the
     * pop.
     */
    private final class_6880<class_1291> barrier = class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER);

    private class_1642 zombie(double z, int barrierTicks) {
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, z);
        // Zero or less spawns the zombie with no barrier at all.
        if (barrierTicks > 0) {
            zombie.method_6092(new class_1293(barrier, barrierTicks));
        }
        return zombie;
    }

    private void throwAtZombies() {
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        game.use(player, new class_1799(ModItems.SOAPY_BUBBLE));
        for (int i = 0; i < 60 && game.world.getEntities().stream().anyMatch(e -> e instanceof BaseBubbleProjectile); i++) {
            game.tick(1);
        }
    }

    @Test
    void aHitGivesSoapyBarrierFor1000Ticks() {
        class_1642 zombie = zombie(0.5, 0);
        throwAtZombies();

        // method_5578 reads 0 here and 1 in the next test, matching level one and level two in the
        // test names; method_5584 reads the duration in ticks.
        assertEquals(0, zombie.method_6112(barrier).method_5578());
        assertEquals(1000, zombie.method_6112(barrier).method_5584());
    }

    @Test
    void barrierStacksUpTo6000AndTurnsLevelTwoFrom3500() {
        // 2400 plus one hit's 1000 is 3400, still under 3500, so the level stays 0. 5500 plus 1000
        // is 6500, which is clamped to 6000 and is past 3500, so the level becomes 1.
        class_1642 below = zombie(0.5, 2400);
        class_1642 capped = zombie(1.5, 5500);
        throwAtZombies();

        assertEquals(0, below.method_6112(barrier).method_5578());
        assertEquals(1, capped.method_6112(barrier).method_5578());
        assertEquals(6000, capped.method_6112(barrier).method_5584());
    }
}
