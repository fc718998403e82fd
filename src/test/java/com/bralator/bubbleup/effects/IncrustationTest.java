/*
 * Three tests cover INCRUSTATION: the damage source names it hits with, curing by shears and by
 * class_10133, and the health a player keeps after attacking. hitsOn records the source names that
 * strike one chosen entity into a list, and a test reads that list after ticking.
 */
package com.bralator.bubbleup.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_10133;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class IncrustationTest {

    /**
     * The listener goes onto Fabric's global ALLOW_DAMAGE event and is never removed, so it
     * outlives the test. It filters by identity with ==, so hits on entities from other tests
     * never get in. Returning true lets the damage go ahead.
     */
    private static List<String> hitsOn(class_1309 target) {
        List<String> hits = new ArrayList<>();
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity == target) {
                hits.add(source.method_5525());
            }
            return true;
        });
        return hits;
    }

    @Test
    void incrustationHurtsAndShearsCureIt() {
        TestGame game = new TestGame();
        class_6880<class_1291> glass = class_7923.field_41174.method_47983(ModEffects.INCRUSTATION);
        class_3222 player = game.player(0.5, 0.5);
        class_1642 zombie = game.spawn(class_1299.field_6051, 1.5, 0.5);
        List<String> hits = hitsOn(zombie);
        zombie.method_6092(new class_1293(glass, 500, 0, false, false, true));
        // field_6012 is set so that field_6012 plus method_5628 is 39 before the single tick; that
        // tick must produce exactly one incrustation_damage hit and take health from 20 to 19.
        zombie.field_6012 = 39 - zombie.method_5628();

        game.tick(1);
        assertEquals(List.of("incrustation_damage"), hits);
        assertEquals(19, zombie.method_6032());

        class_1799 shears = new class_1799(class_1802.field_8868);
        player.method_6122(class_1268.field_5808, shears);
        // One use of the shears in field_5808 must both remove glass and leave method_7919 on that
        // stack at 119.
        player.method_7287(zombie, class_1268.field_5808);
        assertFalse(zombie.method_6059(glass));
        assertEquals(119, shears.method_7919());
    }

    @Test
    void permanentIncrustationUsesItsOwnDamage() {
        TestGame game = new TestGame();
        class_1642 zombie = game.spawn(class_1299.field_6051, 1.5, 0.5);
        List<String> hits = hitsOn(zombie);
        // With -1 and 1 in place of 500 and 0, the zombie must be hit only under
        // incrustation_permanent, never incrustation_damage.
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.INCRUSTATION), -1, 1, false, false, true));
        // The same offset trick targets 99 here, and across the 60 ticks that follow, the list
        // must hold exactly one entry.
        zombie.field_6012 = 99 - zombie.method_5628();

        game.tick(60);
        assertEquals(List.of("incrustation_permanent"), hits);
    }

    @Test
    void milkLeavesIncrustationAndAttackersGetAQuarterBack() {
        TestGame game = new TestGame();
        class_6880<class_1291> glass = class_7923.field_41174.method_47983(ModEffects.INCRUSTATION);
        class_3222 player = game.player(0.5, 0.5);
        class_1642 zombie = game.spawn(class_1299.field_6051, 1.5, 0.5);
        player.method_6092(new class_1293(glass, 500));
        player.method_6092(new class_1293(class_1294.field_5909, 500));
        zombie.method_6092(new class_1293(glass, 500));

        // A fresh class_10133 is run for the player with the empty stack field_8037; glass must
        // survive it while field_5909 is removed.
        new class_10133().method_62866(game.world, class_1799.field_8037, player);
        assertTrue(player.method_6059(glass));
        assertFalse(player.method_6059(class_1294.field_5909));

        // Both player and zombie carry glass; after method_7324 on zombie, the player must be at
        // 19.75, which is 0.25 below 20.
        player.method_7324(zombie);
        assertEquals(19.75F, player.method_6032());
    }
}
