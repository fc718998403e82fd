/*
 * Connects each custom particle type from ModParticles to the client-side factory that builds its
 * visible particles. The class is client-only, and it must run after ModParticles has been loaded,
 * because it reads that class's static fields.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.particles.HarmonyParticleFactory;
import com.bralator.bubbleup.particles.PandemicParticle;
import com.bralator.bubbleup.particles.SoapBubbleParticle;
import com.bralator.bubbleup.particles.TintedBubblePopParticle;
import com.bralator.bubbleup.particles.TintedSlimeParticle;
import com.bralator.bubbleup.particles.TintedSoulParticle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * The CLIENT environment marker means the class exists only on the client. Server-side code must
 * not call it.
 */
@Environment(EnvType.CLIENT)
public final class ModParticleFactories {

    /**
     * ParticleFactoryRegistry is a singleton. Each call binds one particle type to a factory
     * constructor reference.
     */
    public static void register() {
        ParticleFactoryRegistry.getInstance().register(ModParticles.HARMONY_PARTICLE, HarmonyParticleFactory::new);
        // SOAPY_BUBBLE_PARTICLE carries a SoapParticleEffect, so its factory is the nested factory
        // of SoapBubbleParticle, not a shared one.
        ParticleFactoryRegistry.getInstance().register(ModParticles.SOAPY_BUBBLE_PARTICLE, SoapBubbleParticle.SoapBubbleParticleFactory::new);
        // TINTED_BUBBLE_POP_PARTICLE and BUBBLE_POP_SOAP both carry ColoredBubbleParticleEffect,
        // so they share the same TintedBubblePopParticle factory. The two types look the same and
        // differ only in their registered id.
        ParticleFactoryRegistry.getInstance().register(ModParticles.TINTED_BUBBLE_POP_PARTICLE,
                TintedBubblePopParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.BUBBLE_POP_SOAP,
                TintedBubblePopParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.TINTED_SLIME_PARTICLE,
                TintedSlimeParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.TINTED_SOUL,
                TintedSoulParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.PANDEMIC_PARTICLE,
                PandemicParticle.Factory::new);
    }
}
