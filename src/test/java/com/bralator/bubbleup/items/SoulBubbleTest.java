/*
 * Checks the soul bubble. A normal pop puts SOUL_ESSENCE and two vanilla effects on a zombie,
 * while a sneaking throw tries to place a soul anchor for the thrower. throwSoul sets facing,
 * pitch and sneaking, uses a fresh bubble and runs 30 ticks, so each test checks the world after
 * that fixed window. The player is cast to SoulAnchorHolder to read the anchor state kept on it.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9296;
import org.junit.jupiter.api.Test;

class SoulBubbleTest {

    private final TestGame game = new TestGame();
    private final class_3222 player = game.player(0.5, 0.5);

    private void throwSoul(float pitch, boolean sneaking) {
        player.method_36456(-90);
        player.method_36457(pitch);
        player.method_5660(sneaking);
        game.use(player, new class_1799(ModItems.SOUL_BUBBLE));
        // Thirty ticks must be enough for the bubble to land or pop in every test here.
        game.tick(30);
    }

    @Test
    void popGivesSoulEssenceDarknessAndNausea() {
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);
        throwSoul(0, false);

        assertTrue(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE)));
        assertTrue(zombie.method_6059(class_1294.field_38092));
        assertTrue(zombie.method_6059(class_1294.field_5916));
    }

    @Test
    void sneakingOntoTheFloorPlacesTheThrowersSoulAnchor() {
        // Pitch 30 sends the bubble to the floor; the anchor is expected at y 1, with a block
        // entity that holds the thrower's profile.
        throwSoul(30, true);

        class_2338 anchor = ((SoulAnchorHolder) player).bubbleup$getAnchorPos();
        assertTrue(((SoulAnchorHolder) player).bubbleup$getHasSoulAnchor());
        assertTrue(game.world.method_8320(anchor).method_27852(ModBlocks.SOUL_ANCHOR));
        assertEquals(1, anchor.method_10264());
        // The stored profile must equal one built from the player's method_7334 through
        // class_9296.method_73307, which ties the anchor to its thrower.
        assertEquals(class_9296.method_73307(player.method_7334()),
                ((SoulAnchorBlockEntity) game.world.method_8321(anchor)).getProfile());
    }

    @Test
    void sneakingIntoAWallGivesTheBubbleBackWithAMessage() {
        // A column of field_10340 fills x 3 from y 1 to 3, right in the path of the level throw.
        for (int y = 1; y <= 3; y++) {
            game.world.method_8501(new class_2338(3, y, 0), class_2246.field_10340.method_9564());
        }
        throwSoul(0, true);

        // No anchor is recorded. Instead an item entity holding SOUL_BUBBLE must exist, and the
        // unplaced message key must be the first message sent.
        assertEquals(false, ((SoulAnchorHolder) player).bubbleup$getHasSoulAnchor());
        assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item
                && item.method_6983().method_7909() == ModItems.SOUL_BUBBLE));
        assertEquals("message.bubble-up.soul_anchor.unplaced", player.getSentMessages().get(0).getString());
    }
}
