/*
 * Renders mod entities and the soul anchor block entity from a TestGame world into a recording
 * class_11659 queue, and checks what was submitted and which block states the list from
 * method_1541 holds. The cat test looks at the frozen, charmed cat's model and its tinted charm
 * model. The second test renders every entity after a frozen player uses a bubble and a fire
 * fragment and a soul anchor are spawned, then renders the placed anchor block through its block
 * entity renderer.
 */
package com.bralator.bubbleup.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.blocks.SoulAnchorBlock;
import com.bralator.bubbleup.entity.FatCuteCatEntity;
import com.bralator.bubbleup.model.CharmBlessModel;
import com.bralator.bubbleup.model.FatCuteCatModel;
import com.bralator.bubbleup.registry.ModBlockEntities;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.class_827;
import net.minecraft.class_898;
import org.junit.jupiter.api.Test;

class EntityRenderingTest {

    /**
     * Wraps the effect in its registry entry from field_41174, which the class_1293 constructor
     * takes, and adds it for 200 ticks.
     */
    private static void give(class_1309 entity, class_1291 effect) {
        entity.method_6092(new class_1293(class_7923.field_41174.method_47983(effect), 200));
    }

    @Test
    void frozenCharmedFatCuteCatIsDrawnWithItsIceCubeAndOrnament() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        FatCuteCatEntity cat = game.spawn(ModEntities.FAT_CUTE_CAT, 2.5, 0.5);
        give(cat, ModEffects.FROSTBITE);
        give(cat, ModEffects.ALLY_CHARM);
        // Cleared after setup so the final check sees only block states drawn by the render call.
        client.method_1541().rendered.clear();
        class_11659 queue = new class_11659();

        new class_898().render(cat, 0.0F, new class_4587(), queue);

        // The cat's own model must be the first submission, ahead of the overlays checked next.
        assertTrue(queue.submitted.get(0).what() instanceof FatCuteCatModel);
        // As an int, -0x468D is 0xFFFFB973; the charm model must be submitted with exactly that
        // colour.
        assertTrue(queue.submitted.stream().anyMatch(s -> s.what() instanceof CharmBlessModel && s.color() == -0x468D));
        // Comparing with a one-element list fails if that state is drawn twice or if any other
        // state is drawn too.
        assertEquals(List.of(class_2246.field_10295.method_9564()), client.method_1541().rendered);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void renderersDrawProjectilesEffectsFrozenPlayersAndTheSoulAnchor() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        class_310 client = game.client(player);
        give(player, ModEffects.FROSTBITE);
        game.use(player, new class_1799(ModItems.BUBBLE));
        game.spawn(ModEntities.FIRE_FRAGMENT, 2.5, 0.5);
        game.spawn(ModEntities.SOUL_ANCHOR, 3.5, 0.5);
        // Placed at (5, 1, 0) in the ACTIVE state. The same position is read back below to get its
        // block entity, and this exact state must appear among the drawn objects.
        class_2680 anchor = ModBlocks.SOUL_ANCHOR.method_9564().method_11657(SoulAnchorBlock.STATE, SoulAnchorBlock.AnchorState.ACTIVE);
        game.world.method_8501(new class_2338(5, 1, 0), anchor);
        client.method_1541().rendered.clear();
        class_898 renderers = new class_898();
        class_11659 queue = new class_11659();

        game.world.getEntities().forEach(e -> renderers.render(e, 0.0F, new class_4587(), queue));
        // The block entity renderer runs in three steps: method_74335 makes an empty state,
        // method_74331 fills it from the anchor's block entity, and method_3569 draws that state
        // into the same queue.
        class_827 soulAnchor = class_5616.create(ModBlockEntities.SOUL_ANCHOR_BE);
        class_11954 state = soulAnchor.method_74335();
        soulAnchor.method_74331(game.world.method_8321(new class_2338(5, 1, 0)), state, 0.0F, class_243.field_1353, null);
        soulAnchor.method_3569(state, new class_4587(), queue, new class_12075());

        List<Object> drawn = queue.submitted.stream().map(class_11659.Submitted::what).toList();
        assertTrue(drawn.containsAll(List.of(class_2246.field_10036.method_9564(), anchor)));
        assertTrue(drawn.stream().anyMatch(d -> d instanceof class_1799 stack && stack.method_31574(ModItems.BUBBLE)));
        assertTrue(drawn.stream().anyMatch(d -> d instanceof class_1799 stack && stack.method_31574(class_1802.field_8575)));
        // The vertex counts of every buffer in the client's map must add up to exactly four over
        // the whole pass.
        assertEquals(4, client.method_22940().method_23000().buffers.values().stream().mapToInt(b -> b.vertices.size()).sum());
        assertEquals(List.of(class_2246.field_10295.method_9564()), client.method_1541().rendered);
    }
}
