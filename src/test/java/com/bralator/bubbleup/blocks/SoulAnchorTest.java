/*
 * Tests the soul anchor block. Its owner places it by using a soul bubble under method_5660 and
 * method_36457, and lethal hits then show whether the anchor revives them. The tests follow its
 * state from EMERGING to ACTIVE, breaking by another player, keeping it with the player across a
 * rejoin, and an anchor given no profile. JUnit creates a new instance per test method, so each
 * test gets its own world, owner and anchor through the instance fields.
 */
package com.bralator.bubbleup.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.blocks.SoulAnchorBlock.AnchorState;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SoulAnchorTest {

    final TestGame game = new TestGame();
    final class_3222 owner = game.player(0.5, 0.5);
    /**
     * One step along the third axis from the owner at (0.5, 1, 0.5); placeAnchor is expected to
     * put the anchor here.
     */
    final class_2338 anchor = new class_2338(0, 1, 1);

    /**
     * Turns method_5660 on, with method_36457 set to 90, only around the use, and turns it off
     * again. It then ticks 20 times, so every test starts with an anchor 20 ticks old.
     */
    void placeAnchor() {
        owner.method_5660(true);
        owner.method_36457(90);
        game.use(owner, new class_1799(ModItems.SOUL_BUBBLE));
        owner.method_5660(false);
        game.tick(20);
    }

    /**
     * Deals 50 damage from the world's damage sources and reports whether the player is still
     * alive. 50 is more than a fresh player's 20 health, so survival can only come from a revive.
     */
    boolean lethalHitSurvived(class_3222 player) {
        player.method_64397(game.world, game.world.method_48963().method_48831(), 50);
        return player.method_5805();
    }

    AnchorState state() {
        return game.world.method_8320(anchor).method_11654(SoulAnchorBlock.STATE);
    }

    @Test
    void activeAnchorRevivesItsOwnerOnIt() {
        placeAnchor();
        // After placeAnchor's 20 ticks the anchor is EMERGING; after 65 more ticks, 85 in all, it
        // is ACTIVE.
        assertEquals(AnchorState.EMERGING, state());
        game.tick(65);
        assertEquals(AnchorState.ACTIVE, state());
        // The owner is moved away to (8.5, 1, 8.5) before the hit. After surviving, the owner has
        // 10 health and stands at anchor.method_10084(), which shows the revive moves them back.
        owner.method_5814(8.5, 1, 8.5);

        assertTrue(lethalHitSurvived(owner));
        assertEquals(10.0F, owner.method_6032());
        assertEquals(anchor.method_10084(), owner.method_24515());
    }

    @Test
    void breakingAnotherPlayersAnchorGivesSoulEssenceTwoAndEndsTheRevive() {
        placeAnchor();
        class_3222 other = game.player(3.5, 0.5);
        // When another player breaks the anchor, that player gets SOUL_ESSENCE with method_5578
        // returning 1, the two of the test's name, and the owner's revive is gone.
        other.field_13974.method_14266(anchor);

        assertEquals(1, other.method_6112(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE)).method_5578());
        assertFalse(lethalHitSurvived(owner));
    }

    @Test
    void anchorIsSavedWithThePlayerAndSentToItOnJoin() {
        placeAnchor();
        // rejoin saves and reloads the owner. The reloaded player must be sent a SoulAnchorPayload
        // with ACTIVE and must survive the hit, so the anchor travels with the player's save.
        class_3222 loaded = game.rejoin(owner);

        assertTrue(LocalConnection.SENT_TO_CLIENTS.contains(new LocalConnection.Sent(loaded, new SoulAnchorPayload(SoulAnchorPayload.ACTIVE))));
        assertTrue(lethalHitSurvived(loaded));
    }

    @Test
    void anchorWithoutAProfileNamesNoOwnerAndBreaks() {
        // The block is set directly and method_55766 is called with a null last argument, the
        // no-profile case of the test's name. Breaking it must send the owner no message and leave
        // a state for which method_26215 is true.
        game.world.method_8501(anchor, ModBlocks.SOUL_ANCHOR.method_9564());
        ((SoulAnchorBlock) ModBlocks.SOUL_ANCHOR).method_55766(game.world.method_8320(anchor), game.world, anchor, owner, null);
        owner.field_13974.method_14266(anchor);

        assertTrue(owner.getSentMessages().isEmpty());
        assertTrue(game.world.method_8320(anchor).method_26215());
    }
}
