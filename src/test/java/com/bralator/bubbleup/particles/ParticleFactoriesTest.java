package com.bralator.bubbleup.particles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.function.Function;

import com.bralator.bubbleup.registry.ModParticles;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_11939;
import net.minecraft.class_2394;
import net.minecraft.class_3940;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;
import org.junit.jupiter.api.Test;

class ParticleFactoriesTest {

    @Test
    void eachParticleTypeHasItsFactoryAndTintedOnesAreTinted() {
        FabricLauncher.startClient();
        class_702 particles = new class_702(new class_638(), new class_11939());
        Function<class_2394, class_703> create = p -> particles.method_3055(p, 0, 1, 0, 0, 0, 0);

        assertInstanceOf(HarmonyParticle.class, create.apply(ModParticles.HARMONY_PARTICLE));
        assertInstanceOf(SoapBubbleParticle.class, create.apply(new SoapParticleEffect(2)));
        assertInstanceOf(TintedBubblePopParticle.class, create.apply(new ColoredBubbleParticleEffect(0xFF0000, 0.2F, 8, 0)));
        assertInstanceOf(TintedBubblePopParticle.class, create.apply(new ColoredBubbleParticleEffect(0xFF0000, 0.2F, 8, 1)));
        assertInstanceOf(TintedSlimeParticle.class, create.apply(ModParticles.TINTED_SLIME_PARTICLE));
        assertInstanceOf(TintedSoulParticle.class, create.apply(ModParticles.TINTED_SOUL));
        assertInstanceOf(PandemicParticle.class, create.apply(ModParticles.PANDEMIC_PARTICLE));

        class_703 tinted = create.apply(new TintedParticleEffect(ModParticles.PANDEMIC_PARTICLE, 0x3366CC, -1));
        assertInstanceOf(PandemicParticle.class, tinted);
        assertEquals(0xFF3366CC, ((class_3940) tinted).color());
    }
}
