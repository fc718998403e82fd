/*
 * Tests throw FORTUNE_BUBBLE and MISFORTUNE_BUBBLE at a zombie and read the class_1291 values it
 * ends up with. The first test checks how many effects land and their method_18792 category. The
 * second test swaps the static RandomEffectBubbleProjectile.config and registers an outside
 * effect, then restores the config in finally.
 */
package com.bralator.bubbleup.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.config.BubbleUpConfig;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class RandomEffectBubbleTest {

    private static List<class_1291> hit(TestGame game, class_1792 bubble) {
        class_3222 player = game.player(0.5, 0.5);
        // method_36456(-90) is set before game.use, with the zombie 3 units along x; 12 ticks is
        // the time allowed for the bubble to land.
        player.method_36456(-90);
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);
        game.use(player, new class_1799(bubble));
        game.tick(12);
        // method_5579().comp_349() unwraps each active class_1293 into its class_1291, so the
        // lists can be compared by identity.
        return zombie.method_6026().stream().map(e -> e.method_5579().comp_349()).toList();
    }

    @Test
    void fortuneGivesOneOrTwoBeneficialEffectsAndMisfortuneHarmfulOnes() {
        // Each throw gets its own TestGame, so effects from one bubble never reach the other's
        // zombie.
        List<class_1291> fortune = hit(new TestGame(), ModItems.FORTUNE_BUBBLE);
        List<class_1291> misfortune = hit(new TestGame(), ModItems.MISFORTUNE_BUBBLE);

        assertTrue(fortune.size() >= 1 && fortune.size() <= 2);
        assertTrue(fortune.stream().allMatch(e -> e.method_18792() == class_4081.field_18271));
        assertTrue(misfortune.size() >= 1 && misfortune.size() <= 2);
        assertTrue(misfortune.stream().allMatch(e -> e.method_18792() == class_4081.field_18272));
    }

    @Test
    void withoutDynamicModeTheChanceDecidesOtherModsEffects() {
        TestGame game = new TestGame();
        // luck is registered into the static class_7923.field_41174, which does not belong to
        // game, under an othermod id that the mod itself does not own.
        class_1291 luck = class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("othermod", "luck"),
                new class_1291(class_4081.field_18271, 0) {});
        BubbleUpConfig config = RandomEffectBubbleProjectile.config;
        // A new BubbleUpConfig replaces the static one, so only these two fields differ from a
        // fresh config: dynamic mode off and chance 100.
        RandomEffectBubbleProjectile.config = new BubbleUpConfig();
        RandomEffectBubbleProjectile.config.dynamicBubbleEffects = false;
        RandomEffectBubbleProjectile.config.externalBubbleEffectChance = 100;
        try {
            // At chance 100, the fortune throw must yield luck alone; the misfortune throw, in a
            // fresh game, must never include it.
            assertEquals(List.of(luck), hit(game, ModItems.FORTUNE_BUBBLE));
            assertTrue(hit(new TestGame(), ModItems.MISFORTUNE_BUBBLE).stream().noneMatch(e -> e == luck));
        } finally {
            // Restores the saved static config even when an assertion above fails.
            RandomEffectBubbleProjectile.config = config;
        }
    }
}
