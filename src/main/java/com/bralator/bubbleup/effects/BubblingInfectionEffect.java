/*
 * Contagious infection effect updated once per second. Each update may deal damage, may trigger
 * one of eight random symptoms, shows tinted particles, and spreads a shorter copy of itself to
 * nearby living entities that are not yet infected. The passed-on duration shrinks by a factor at
 * each hop, and spreading stops once it would fall under a minimum, so chains die out. Applying
 * the effect plays a start sound.
 */
package com.bralator.bubbleup.effects;

import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.registry.ModSounds;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class BubblingInfectionEffect extends class_1291 {

    /**
     * Damage per successful roll, in health points.
     */
    private static final float BASE_DAMAGE = 1.0f;
    /**
     * Horizontal growth of the bounding box used to find contagion targets; vertical growth is
     * fixed at 0.5.
     */
    private static final double RANGE = 1.0;
    /**
     * Chance per update (20%) of taking damage.
     */
    private static final float DAMAGE_CHANCE = 0.20f;
    /**
     * Chance per update (10%) of a random symptom.
     */
    private static final float SYMPTOM_CHANCE = 0.10f;
    /**
     * Share of the remaining duration that is passed on; for example, 400 ticks left gives
     * neighbours a 360-tick infection.
     */
    private static final float CONTAGION_FACTOR = 0.9f;
    /**
     * Spreading stops below this many ticks. With the 0.9 factor, a source with 111 ticks left
     * passes 99 and spreads nothing, while 112 passes 100 and spreads.
     */
    private static final int MINIMUM_CONTAGION_DURATION = 100;

    public BubblingInfectionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Runs the update once every 20 ticks of remaining duration.
        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // Damage is skipped while the entity has the listed vanilla effect. Symptom case 4 grants
        // that same effect for 120 ticks, so it also pauses this damage.
        if (world.field_9229.method_43057() < DAMAGE_CHANCE
                && !entity.method_6059(class_1294.field_5899)) {
            entity.method_64397(world, world.method_48963().method_48831(), BASE_DAMAGE);
        }

        if (world.field_9229.method_43057() < SYMPTOM_CHANCE) {
            randomSymptom(entity, world);
        }

        world.method_65096(
                new TintedParticleEffect(ModParticles.PANDEMIC_PARTICLE, 0x49EB34, 0x2C9922),
                entity.method_23317(),
                entity.method_23318() + 1.0,
                entity.method_23321(),
                3,
                0.1,
                0.2,
                0.1,
                0.05
        );

        // Spread the infection to nearby entities with a shortened duration
        class_1293 infection = entity.method_6112(class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION));
        if (infection != null) {
            // The int cast truncates, so fractional ticks are dropped before the minimum check.
            int transferredDuration = (int) (infection.method_5584() * CONTAGION_FACTOR);

            if (transferredDuration >= MINIMUM_CONTAGION_DURATION) {
                // Picks only living entities that are not already infected, so existing infections
                // are never refreshed or lengthened by neighbours. The source entity itself is
                // excluded from the search.
                world.method_8333(entity, entity.method_5829().method_1009(RANGE, 0.5, RANGE),
                        nearby -> nearby instanceof class_1309 && !((class_1309) nearby).method_6059(class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION)))
                        .forEach(nearby -> {
                            class_1309 target = (class_1309) nearby;
                            // Each copy keeps the source's amplifier, shows no particles, and
                            // shows an icon.
                            target.method_6092(new class_1293(
                                    class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION),
                                    transferredDuration,
                                    infection.method_5578(),
                                    false,
                                    false,
                                    true
                            ));
                        });
            }
        }
        return true;
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Plays the start sound at the entity's block position. A null player argument means no
        // player is left out of hearing it.
        entity.method_73183().method_8396(
                null,
                entity.method_24515(),
                ModSounds.INFECTION_START,
                class_3419.field_15248,
                0.5F,
                1.0F
        );
    }


    /**
     * Symptom burst of 8 particles, tinted with the given colour pair, 1 block above the entity's
     * feet.
     */
    private static void spawnSymptomParticles(class_3218 world, class_1309 entity, int firstColor, int secondColor) {
        world.method_65096(
                new TintedParticleEffect(ModParticles.PANDEMIC_PARTICLE, firstColor, secondColor),
                entity.method_23317(),
                entity.method_23318() + 1.0,
                entity.method_23321(),
                8,
                0.3,
                0.2,
                0.3,
                0.035
        );
    }

    /**
     * Picks one of eight symptoms with equal odds: nextInt(8) gives 0 to 7, and the default branch
     * covers 7. Each branch plays a sound, applies one vanilla effect with hidden particles, and
     * sets the burst colours.
     */
    private static void randomSymptom(class_1309 entity, class_3218 world) {
        int primaryColor;
        int secondaryColor;

        switch (world.field_9229.method_43048(8)) {
            case 0 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_COUGH, class_3419.field_15248, 0.7F, 1.0F);
                primaryColor = 0xFFE66E;
                secondaryColor = 0xD7B531;
                entity.method_6092(new class_1293(class_1294.field_5911, 300, 1, false, false, true));
            }
            case 1 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_BREATHING, class_3419.field_15248, 0.7F, 1.0F);
                primaryColor = 0x82DBFF;
                secondaryColor = 0x42A19A;
                entity.method_6092(new class_1293(class_1294.field_5909, 300, 0, false, false, true));
            }
            case 2 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_AMBIENT, class_3419.field_15248, 0.35F, 1.05F);
                primaryColor = 0xC782FF;
                secondaryColor = 0x8D4BD8;
                entity.method_6092(new class_1293(class_1294.field_5916, 250, 0, false, false, true));
            }
            case 3 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_COUGH, class_3419.field_15248, 0.6F, 0.9F);
                primaryColor = 0xFF4747;
                secondaryColor = 0xDE2C2C;
                entity.method_6092(new class_1293(class_1294.field_5903, 300, 2, false, false, true));
            }
            case 4 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_AMBIENT, class_3419.field_15248, 0.45F, 0.9F);
                primaryColor = 0x87FFC5;
                secondaryColor = 0x278D86;
                entity.method_6092(new class_1293(class_1294.field_5899, 120, 0, false, false, true));
            }
            case 5 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_BREATHING, class_3419.field_15248, 0.65F, 0.8F);
                primaryColor = 0xFFB26E;
                secondaryColor = 0xC67F28;
                entity.method_6092(new class_1293(class_1294.field_5901, 180, 1, false, false, true));
            }
            case 6 -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_AMBIENT, class_3419.field_15248, 0.4F, 0.75F);
                primaryColor = 0x6682FF;
                secondaryColor = 0x3146B8;
                entity.method_6092(new class_1293(class_1294.field_38092, 100, 0, false, false, true));
            }
            default -> {
                world.method_8396(null, entity.method_24515(), ModSounds.INFECTION_BREATHING, class_3419.field_15248, 0.55F, 0.7F);
                primaryColor = 0xE6E6E6;
                secondaryColor = 0x7A7A7A;
                entity.method_6092(new class_1293(class_1294.field_5919, 100, 0, false, false, true));
            }
        }
        // Both colour variables are assigned in every branch, so the burst always has colours.
        spawnSymptomParticles(world, entity, primaryColor, secondaryColor);
    }
}
