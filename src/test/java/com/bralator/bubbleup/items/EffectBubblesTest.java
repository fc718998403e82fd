/*
 * Throws each effect bubble at a zombie and checks which status effects the zombie carries after
 * the pop. popOnZombie builds a fresh game for each call and throws toward a zombie at x 3.5 with
 * a chosen pitch. It then ticks until no bubble projectile remains. effects maps the zombie's
 * active effect instances to effect values, so tests can compare them with ModEffects entries and
 * vanilla ones.
 */
package com.bralator.bubbleup.items;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.entity.BaseBubbleProjectile;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class EffectBubblesTest {

    private static class_1642 popOnZombie(class_1792 bubble, float pitch) {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        player.method_36456(-90);
        player.method_36457(pitch);
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);
        game.use(player, new class_1799(bubble));
        // The loop stops as soon as no BaseBubbleProjectile is left, or after 100 ticks so that a
        // bubble that never pops cannot hang the test.
        for (int i = 0; i < 100 && game.world.getEntities().stream().anyMatch(e -> e instanceof BaseBubbleProjectile); i++) {
            game.tick(1);
        }
        return zombie;
    }

    private static List<class_1291> effects(class_1642 zombie) {
        // comp_349 is applied so the list holds the same kind of value the tests compare against;
        // the vanilla entries in the tests are unwrapped the same way.
        return zombie.method_6026().stream().map(e -> e.method_5579().comp_349()).toList();
    }

    @Test
    void iceBubbleFreezesWithFrostbiteSlownessMiningFatigueWeaknessAndResistance() {
        // containsAll lets the zombie carry other effects too; only these five must be present.
        assertTrue(effects(popOnZombie(ModItems.ICE_BUBBLE, 0)).containsAll(List.of(ModEffects.FROSTBITE,
                class_1294.field_5909.comp_349(), class_1294.field_5901.comp_349(),
                class_1294.field_5911.comp_349(), class_1294.field_5907.comp_349())));
    }

    @Test
    void mercyBubbleCharmsTheZombie() {
        assertTrue(effects(popOnZombie(ModItems.MERCY_BUBBLE, 0)).contains(ModEffects.ALLY_CHARM));
    }

    @Test
    void pandemicBubbleInfectsTheZombie() {
        assertTrue(effects(popOnZombie(ModItems.PANDEMIC_BUBBLE, 0)).contains(ModEffects.BUBBLING_INFECTION));
    }

    @Test
    void gumBubbleFlingsHardAndGivesSaturation() {
        // This is the only call with a pitch of 45 instead of 0, and the zombie's field_1352
        // velocity must exceed 2.7 afterwards.
        class_1642 zombie = popOnZombie(ModItems.GUM_BUBBLE, 45);

        assertTrue(effects(zombie).contains(class_1294.field_5922.comp_349()));
        assertTrue(zombie.method_18798().field_1352 > 2.7);
    }

    @Test
    void glassBubbleGivesIncrustation() {
        assertTrue(effects(popOnZombie(ModItems.GLASS_BUBBLE, 0)).contains(ModEffects.INCRUSTATION));
    }

    @Test
    void voidBubbleGivesAbyssalPullAndNightVision() {
        assertTrue(effects(popOnZombie(ModItems.VOID_BUBBLE, 0)).containsAll(List.of(ModEffects.ABYSSAL_PULL,
                class_1294.field_5925.comp_349())));
    }

    @Test
    void flyBubbleGivesFlyingAura() {
        assertTrue(effects(popOnZombie(ModItems.FLY_BUBBLE, 0)).contains(ModEffects.FLYING_AURA));
    }
}
