/*
 * Checks the fire bubble in a server game and in a client world. The first test throws at a zombie
 * and ticks until the bubble is removed. It then checks the block at the pop position and the
 * zombie's effect, and that 14 FireFragmentEntity instances exist. At least one fragment must
 * later be removed while its position holds burning fire. The second test ticks a lone fragment in
 * the client world above a placed block and checks the position above that block.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.FireFragmentEntity;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class FireBubbleTest {

    @Test
    void popsIntoBurningFireAndFragmentsThatSetFireWhereTheyLand() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        player.method_36457(45);
        // The zombie stands at 2.5, 1.5 so the bubble thrown at pitch 45 can reach it.
        class_1642 zombie = game.spawn(class_1299.field_6051, 2.5, 1.5);
        game.use(player, new class_1799(ModItems.FIRE_BUBBLE));
        // Index 2 comes after the player and the zombie, so it is the thrown bubble.
        class_1297 bubble = game.world.getEntities().get(2);
        for (int i = 0; i < 40 && !bubble.method_31481(); i++) {
            game.tick(1);
        }
        // pop is read from the bubble's last position after its removal, or after the 40-tick cap
        // if it never pops.
        class_2338 pop = bubble.method_24515();

        assertTrue(game.world.method_8320(pop).method_27852(ModBlocks.BURNING_FIRE));
        assertTrue(zombie.method_6059(class_7923.field_41174.method_47983(ModEffects.BURNING_FIRE)));
        List<class_1297> fragments = game.world.getEntities().stream().filter(e -> e instanceof FireFragmentEntity).toList();
        // Exactly 14 fragments are expected from a single pop.
        assertEquals(14, fragments.size());
        boolean landed = false;
        for (int i = 0; i < 60; i++) {
            game.tick(1);
            // landed is OR-accumulated over all 60 ticks, so one fragment removed on burning fire
            // in any tick is enough, even if the fire goes out later.
            landed |= fragments.stream().anyMatch(f -> f.method_31481()
                    && game.world.method_8320(f.method_24515()).method_27852(ModBlocks.BURNING_FIRE));
        }
        assertTrue(landed);
    }

    @Test
    void fragmentOnTheClientLeavesTheBlocksToTheServer() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        // The block is set through the client world, not game.world, so the fragment only meets
        // client-side state.
        client.field_1687.method_8501(new class_2338(3, 0, 3), class_2246.field_10340.method_9564());
        FireFragmentEntity fragment = new FireFragmentEntity(ModEntities.FIRE_FRAGMENT, client.field_1687);
        fragment.method_5814(3.5, 1.2, 3.5);
        for (int i = 0; i < 10; i++) {
            // The fragment is only constructed here, not spawned, so it is ticked directly ten
            // times.
            fragment.method_5773();
        }
        assertTrue(client.field_1687.method_8320(new class_2338(3, 1, 3)).method_26215());
    }
}
