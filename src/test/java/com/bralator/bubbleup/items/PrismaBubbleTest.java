/*
 * Throws a prisma bubble steeply and ticks until it is removed or 300 ticks pass. It then checks
 * that the mod's bounce sound and one vanilla sound were played, and that ten bubble projectiles
 * owned by the player exist.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class PrismaBubbleTest {

    @Test
    void bouncesPlaysNotesAndPopsIntoTenChildBubbles() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        player.method_36457(80);
        game.use(player, new class_1799(ModItems.PRISMA_BUBBLE));
        // Index 1 follows the player, so it is the thrown prisma bubble.
        class_1297 prisma = game.world.getEntities().get(1);

        for (int i = 0; i < 300 && !prisma.method_31481(); i++) {
            game.tick(1);
        }

        assertTrue(game.world.getSounds().contains(ModSounds.BUBBLE_BOUNCE));
        assertTrue(game.world.getSounds().contains(class_3417.field_18311.comp_349()));
        // Only bubbles whose method_24921 is the thrower are counted, so the children must carry
        // the player as owner to reach ten.
        assertEquals(10, game.world.getEntities().stream()
                .filter(e -> e instanceof BaseBubbleProjectile b && b.method_24921() == player).count());
    }
}
