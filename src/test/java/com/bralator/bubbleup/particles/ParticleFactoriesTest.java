/*
 * Checks that particles sent by the server reach the client's particle manager through the mod's
 * factories with the expected tints. It also checks that each custom particle effect builds its
 * own particle class. colours collects the colour of every client particle of a given class into a
 * set, so duplicates collapse.
 */
package com.bralator.bubbleup.particles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModParticles;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2394;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3940;
import net.minecraft.class_703;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ParticleFactoriesTest {

    static Set<Integer> colours(class_310 client, Class<?> type) {
        // The cast to class_3940 requires every particle passing the filter to be of that type, so
        // type must be class_3940 or a subclass of it.
        return client.field_1713.getParticles().stream().filter(type::isInstance)
                .map(p -> ((class_3940) p).color()).collect(Collectors.toSet());
    }

    @Test
    void serverParticlesReachTheClientThroughTheirFactoriesTinted() {
        TestGame game = new TestGame();
        class_3222 player = game.player(0.5, 0.5);
        class_310 client = game.client(player);
        player.method_36456(-90);
        class_1642 zombie = game.spawn(class_1299.field_6051, 3.5, 0.5);

        game.use(player, new class_1799(ModItems.COLORED_BUBBLES.get(class_1767.field_7964)));
        game.tick(20);
        // Set equality means the pop must yield exactly these two tints, and any extra colour
        // fails.
        assertEquals(Set.of(0xFFFF4D4D, 0xFFFF9999), colours(client, TintedBubblePopParticle.class));

        // The list is cleared so the incrustation check sees only particles from the next 20
        // ticks.
        client.field_1713.getParticles().clear();
        zombie.method_6092(new class_1293(class_7923.field_41174.method_47983(ModEffects.INCRUSTATION), 100));
        game.tick(20);
        // containsAll allows other colours here, unlike the exact match above.
        assertTrue(colours(client, class_3940.class).containsAll(Set.of(0xFFFF1919, 0xFFFFFFFF)));

        // Each effect is passed to method_3055 at 0, 1, 0 with zero velocity, and the class of the
        // returned particle is checked.
        Function<class_2394, class_703> create = p -> client.field_1713.method_3055(p, 0, 1, 0, 0, 0, 0);
        assertInstanceOf(HarmonyParticle.class, create.apply(ModParticles.HARMONY_PARTICLE));
        // SoapParticleEffect is built with an argument, here 2, while the other effects are
        // registry constants.
        assertInstanceOf(SoapBubbleParticle.class, create.apply(new SoapParticleEffect(2)));
        assertInstanceOf(TintedSlimeParticle.class, create.apply(ModParticles.TINTED_SLIME_PARTICLE));
        assertInstanceOf(TintedSoulParticle.class, create.apply(ModParticles.TINTED_SOUL));
        assertInstanceOf(PandemicParticle.class, create.apply(ModParticles.PANDEMIC_PARTICLE));
    }
}
