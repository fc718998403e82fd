/*
 * Abstract base for bubble projectiles whose getEffects returns one or two randomly built effect
 * instances. Subclasses fill vanillaEffects through addVanilla inside loadVanillaEffects.
 * loadModEffects scans the registry for entries outside the minecraft and bubble-up namespaces
 * that match getExternalCategory. initializeEffects loads both lists lazily on the first
 * getEffects call, and each draw then picks a list, an entry, a duration and an amplifier.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.config.BubbleUpConfig;
import com.bralator.bubbleup.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3857;
import net.minecraft.class_4081;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public abstract class RandomEffectBubbleProjectile extends BaseBubbleProjectile {

    /**
     * Read once at class initialization and shared by every instance of every subclass.
     */
    static BubbleUpConfig config = ConfigManager.getConfig();
    private static final class_5819 RANDOM = class_5819.method_43047();

    protected final List<EffectData> vanillaEffects = new ArrayList<>();
    protected final List<EffectData> modEffects = new ArrayList<>();

    public RandomEffectBubbleProjectile(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected RandomEffectBubbleProjectile(
            class_1299<? extends BaseBubbleProjectile> type,
            class_1309 owner,
            class_1937 world,
            class_1799 stack
    ) {
        super(type, owner, world, stack);
    }

    @Override
    public List<class_1293> getEffects() {

        initializeEffects();

        List<class_1293> result = new ArrayList<>();

        // Number of effects to build, drawn from method_39332(1, 2); nothing removes repeats, so
        // the same entry may be picked twice.
        int amount = RANDOM.method_39332(1, 2);

        for (int i = 0; i < amount; i++) {

            boolean chooseMod;

            // With dynamicBubbleEffects on, the external list gets a fixed 30 against
            // method_43048(100); otherwise the configured externalBubbleEffectChance takes that
            // place. An empty modEffects always forces the vanilla list, so vanillaEffects must
            // hold at least one entry.
            if (config.dynamicBubbleEffects) {
                chooseMod = !modEffects.isEmpty()
                        && RANDOM.method_43048(100) < 30;
            } else {
                chooseMod = !modEffects.isEmpty()
                        && RANDOM.method_43048(100) < config.externalBubbleEffectChance;
            }

            List<EffectData> source =
                    chooseMod ? modEffects : vanillaEffects;

            EffectData data =
                    source.get(RANDOM.method_43048(source.size()));

            result.add(data.create());
        }

        return result;
    }

    protected void addVanilla(
            class_6880<class_1291> effect,
            int minSeconds,
            int maxSeconds,
            int minAmplifier,
            int maxAmplifier,
            boolean particles
    ) {
        vanillaEffects.add(
                new EffectData(
                        effect,
                        minSeconds,
                        maxSeconds,
                        minAmplifier,
                        maxAmplifier,
                        particles
                )
        );
    }


    protected void loadModEffects() {

        for (class_1291 effect : class_7923.field_41174) {

            class_2960 id = class_7923.field_41174.method_10221(effect);

            if (id == null) continue;

            if (id.method_12836().equals("minecraft")) continue;

            if (id.method_12836().equals("bubble-up")) continue;

            if (effect.method_18792() != getExternalCategory()) continue;

            // Every external entry gets the same ranges: 30 to 180 seconds, amplifier 0 to 1, and
            // no particles.
            modEffects.add(
                    new EffectData(
                            class_7923.field_41174.method_47983(effect),
                            30,
                            180,
                            0,
                            1,
                            false
                    )
            );
        }
    }

    protected abstract void loadVanillaEffects();

    protected abstract class_4081 getExternalCategory();

    private record EffectData(
            class_6880<class_1291> effect,
            int minSeconds,
            int maxSeconds,
            int minAmplifier,
            int maxAmplifier,
            boolean showParticles
    ) {

        private class_1293 create() {

            // Durations are kept in seconds and multiplied by 20 into game ticks, so the 30-second
            // minimum of external effects becomes 600 ticks.
            int seconds =
                    RANDOM.method_39332(minSeconds, maxSeconds);

            int amplifier =
                    RANDOM.method_39332(minAmplifier, maxAmplifier);

            return new class_1293(
                    effect,
                    seconds * 20,
                    amplifier,
                    false,
                    showParticles,
                    true
            );
        }
    }

    protected void initializeEffects() {

        // vanillaEffects doubles as the loaded flag. If loadVanillaEffects adds nothing, both
        // loaders run again on every call, and modEffects gains duplicate entries each time.
        if (!vanillaEffects.isEmpty()) return;

        loadVanillaEffects();

        loadModEffects();
    }

}
