/*
 * Checks the bouncy bubble in two fresh TestGame runs: one thrown level at a zombie three blocks
 * ahead, one thrown steeply at the floor. The first run records every damage source the zombie
 * takes through a Fabric ALLOW_DAMAGE listener. It then checks the zombie's remaining health and
 * the type of the first source. The second run samples the bubble's velocity before and after each
 * tick to count bounces until the bubble is removed.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModDamageTypes;
import com.bralator.bubbleup.registry.ModItems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class BouncyBubbleTest {

    @Test
    void popsOnTheZombieFor4point5BubbleExplosionDamage() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);
        List<class_1282> sources = new ArrayList<>();
        // The lambda always returns true, because ArrayList.add returns true, so it only records
        // the zombie's sources and never cancels any damage.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> entity != zombie || sources.add(source));

        game.use(player, new class_1799(ModItems.BOUNCY_BUBBLE));
        game.tick(60);

        // 15.5 is 20 minus the 4.5 in the test name.
        assertEquals(15.5F, zombie.method_6032());
        assertTrue(sources.get(0).method_49708(ModDamageTypes.BUBBLE_EXPLOSION));
    }

    @Test
    void bouncesTwiceOffTheFloorAndPopsOnTheThirdContact() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        player.method_36457(80);
        game.use(player, new class_1799(ModItems.BOUNCY_BUBBLE));
        // Index 1 assumes the player is entity 0 and the thrown bubble is the next one added.
        BaseBubbleProjectile bubble = (BaseBubbleProjectile) game.world.getEntities().get(1);

        int bounces = 0;
        // The 300-tick cap ends the loop if the bubble is never removed, so the final assertion
        // fails instead of the test hanging.
        for (int i = 0; i < 300 && !bubble.method_31481(); i++) {
            double falling = bubble.method_18798().field_1351;
            game.tick(1);
            // A bounce is a tick where field_1351 goes from negative before to positive after
            // while the bubble still exists. The third contact removes the bubble, so that tick is
            // not counted and the total stays at 2.
            if (!bubble.method_31481() && falling < 0 && bubble.method_18798().field_1351 > 0) {
                bounces++;
            }
        }
        assertEquals(2, bounces);
        assertTrue(bubble.method_31481());
    }
}
