/*
 * Launches a bubble that, on explosion, scatters ten randomly chosen bubble projectiles from its
 * blast point, and while in flight emits tinted particles and plays a looping note sequence. A
 * tracked integer, PRISMA_REPS, is lowered on each explosion and handed to prisma children. Once
 * it reaches zero, the prisma entry leaves this instance's factory list, which ends prisma chains.
 * method_5773 emits a particle and calls tickMusic on even values of field_6012, and tickMusic
 * walks the tick-sorted SONG array with a pointer. createExplosion replaces the base particles
 * with flat rings and plays a multi-bubble sound.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.explosion.BubbleExplosion;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class PrismaBubbleProjectile extends BaseBubbleProjectile {

    private static final class_2940<Integer> PRISMA_REPS =
            class_2945.method_12791(
                    PrismaBubbleProjectile.class,
                    class_2943.field_13327
            );

    // Shared instance so it can be removed from the factory list again
    private static final BiFunction<class_1937, class_1309, BaseBubbleProjectile> PRISMA_FACTORY =
            PrismaBubbleProjectile::new;

    /**
     * Per-instance pool of (world, owner) constructors, one picked for each child. The ArrayList
     * copy is needed because List.of is immutable and remove would throw. remove matches by
     * equals, which method references don't override, so only the shared PRISMA_FACTORY instance
     * can be found in the list.
     */
    private final List<BiFunction<class_1937, class_1309, BaseBubbleProjectile>>
            bubbleFactories = new ArrayList<>(List.of(
            NormalBubbleProjectile::new,
            PRISMA_FACTORY,
            MisfortuneBubbleProjectile::new,
            MercyBubbleProjectile::new,
            FireBubbleProjectile::new,
            IceBubbleProjectile::new,
            SpikeBubbleProjectile::new,
            GumBubbleProjectile::new,
            PandemicBubbleProjectile::new,
            GlassBubbleProjectile::new,
            MagnetBubbleProjectile::new,
            VoidBubbleProjectile::new,
            EnderBubbleProjectile::new,
            FlyBubbleProjectile::new
    ));

    public PrismaBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public PrismaBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.PRISMA_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.PRISMA_BUBBLE));
        this.setMaxBounces(3);
        this.setExplosionRange(2.0F);
        this.setExplosionDamage(4.5F);
        this.launchSpeed = 0.3F;
        this.airRecovery = 200;
        this.isFireProof = true;
    }


    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // A default of 1 allows exactly one generation of prisma children. A prisma not spawned by
        // explode explodes with 1 and keeps the prisma entry, its prisma children receive 0, and
        // their explosions then remove the entry.
        builder.method_56912(PRISMA_REPS, 1);
    }

    @Override
    protected void explode() {
        super.explode();

        int reps = field_6011.method_12789(PRISMA_REPS);
        field_6011.method_12778(PRISMA_REPS, reps - 1);

        int count = 10;

        class_1297 ownerEntity = this.method_24921();
        if (!(ownerEntity instanceof class_1309 owner)) return;

        // With the entry removed, the ten picks come from the other thirteen types; remove just
        // returns false if the entry is already gone.
        if (reps <= 0) {
            bubbleFactories.remove(PRISMA_FACTORY);
        }

        for (int i = 0; i < count; i++) {

            // --- Pick random bubble type ---
            var factory = bubbleFactories.get(field_5974.method_43048(bubbleFactories.size()));
            BaseBubbleProjectile bubble = factory.apply(method_73183(), owner);
            if (bubble == null) continue;

            // --- Set owner ---
            bubble.method_7432(owner);

            // --- Spawn from blast center ---
            bubble.method_5814(this.method_23317(), this.method_23318(), this.method_23321());

            // --- Pass on the remaining reps ---
            if (bubble instanceof PrismaBubbleProjectile prismaChild) {
                // Overwrites the default 1 that the child's own method_5693 registered; without
                // this, every prisma child would again allow prisma grandchildren.
                prismaChild.field_6011.method_12778(PRISMA_REPS, reps - 1);
            }

            // --- Velocity spread ---
            double dx = (field_5974.method_43058() - 0.5) * 0.5;
            // Unlike dx and dz, dy is not shifted by 0.5 before scaling, so the children's spread
            // leans upward while the sideways push is centered.
            double dy = field_5974.method_43058() * 0.5;
            double dz = (field_5974.method_43058() - 0.5) * 0.5;


            bubble.method_18800(dx, dy, dz);

            // --- Spawn ---
            method_73183().method_8649(bubble);
        }
    }
    @Override
    public void method_5773() {
        super.method_5773();

        // Particles and music run only on even values of field_6012, so one tickMusic step spans
        // two of those counts.
        if (field_6012 % 2 != 0) return;

        if (method_73183() instanceof class_3218 world) {

            int color = COLORS[world.field_9229.method_43048(COLORS.length)];

            world.method_65096(
                    new TintedParticleEffect(class_2398.field_29642, color, -1),
                    method_23317(), method_23318(), method_23321(),
                    1,
                    0.0, 0.0, 0.0,
                    0.0
            );
            tickMusic(world);
        }
    }

    //color particles
    @Override
    protected BubbleExplosion createExplosion() {
        return new BubbleExplosion(this) {
            @Override
            protected void spawnParticles(class_3218 world) {
                // Draws 10 rings of 40 particles, 400 in all. The radius is 3.0 * ring / 10, so
                // rings run from 0 to 2.7 and never reach maxRadius, and ring 0 stacks all its
                // particles on the center. Height follows sin(ring / 10 * π) * 0.5, peaking at 0.5
                // on ring 5. For example, ring 5 with i = 10 gives r = 1.5 and angle π/2, placing
                // the particle at (x, y + 0.5, z + 1.5).
                int particlesPerRing = 40;
                int rings = 10;
                double maxRadius = 3.0;

                for (int ring = 0; ring < rings; ring++) {
                    double r = maxRadius * ((double) ring / rings);

                    for (int i = 0; i < particlesPerRing; i++) {
                        double angle = 2 * Math.PI * i / particlesPerRing;

                        double px = x + r * Math.cos(angle);
                        double pz = z + r * Math.sin(angle);
                        double py = y + Math.sin((double) ring / rings * Math.PI) * 0.5;

                        double ox = 0;
                        double oy = 0;
                        double oz = 0;
                        double speed = 0;

                        world.method_65096(
                                class_2398.field_11215,
                                px, py, pz,
                                1,    // count
                                ox, oy, oz, // offsets
                                speed       // speed
                        );
                    }
                }
            }
            @Override
            protected void playSound(class_1937 world) {
                world.method_43128(null, x, y, z, ModSounds.BUBBLE_MULTIPLE, class_3419.field_15245, 1.1f, 0.9f);
            }

        };
    }

    /**
     * Palette for the flight particles; the index is drawn from COLORS.length, so the array's
     * length can change without other edits.
     */
    private static final int[] COLORS = {
            16733525, 16746564, 16767293, 16777062, 5635925, 4521898, 5636095, 4500223,
            5609983, 7829503, 11167487, 16738047, 16737962, 16751052, 16777215, 11927418,
            8060904, 11065599, 13213951, 16754914
    };

    /*
     * Pitch formula:
     * pitch = 2^((noteIndex - 12) / 12)
     * A negative noteIndex is silent.
     */

    public record Note(int tick, class_3414 sound, int noteIndex, float volume) {

        public Note(int tick, class_3414 sound, int noteIndex) {

            this(tick, sound, noteIndex, 1.0f);
        }
    }

    private int timelineTick = 0;
    /**
     * Index of the next unplayed SONG entry. It only moves forward, so SONG must stay sorted by
     * tick, or later entries are never reached before the loop resets.
     */
    private int notePointer = 0;

    /** Called by tick() every other tick on the server. */
    private void tickMusic(class_3218 world) {
        // Fire every note scheduled for this tick (may be several — chord).
        while (notePointer < SONG.length && SONG[notePointer].tick() == timelineTick) {
            Note note = SONG[notePointer];
            // Worked pitches: noteIndex 12 gives 2^0 = 1.0, 22 gives 2^(10/12) ≈ 1.78, and 6 gives
            // 2^(-6/12) ≈ 0.71. The -1 end marker skips playback but still advances the pointer.
            if (note.noteIndex() >= 0) {
                // Convert the note index to a pitch multiplier.
                float pitch = (float) Math.pow(2.0, (note.noteIndex() - 12) / 12.0);
                world.method_8396(null, this.method_24515(),
                        note.sound(),
                        class_3419.field_15247,
                        note.volume(),
                        pitch);
            }
            // Advancing inside the while loop lets several entries that share a tick play in one
            // call, as at tick 0, where three notes start together.
            notePointer++;
        }
        timelineTick++;
        // Loop the song shortly after the last note.
        if (timelineTick > SONG[SONG.length - 1].tick() + 6) {
            // With the last entry at tick 96, the reset happens when timelineTick reaches 103.
            // Calls 97 to 102 are therefore silent, and each pass lasts 103 calls, about 206
            // counts of field_6012.
            timelineTick = 0;
            notePointer = 0;
        }
    }


    private static final class_3414
            BIT = class_3417.field_18311.comp_349(),
            BASS = class_3417.field_14624.comp_349(),
            KICK = class_3417.field_15047.comp_349(),
            SNARE = class_3417.field_14708.comp_349();


    /**
     * Entry ticks count tickMusic calls and are all even here. The last entry's tick sets the loop
     * length, which is why a silent marker closes the array after the last audible note at 94.
     */
    private static final Note[] SONG = {
            // ====================================================================
            // PART 1 (ticks 0-46)
            // ====================================================================

            new Note( 0, BIT,   10),
            new Note( 0, BASS,  10),
            new Note( 0, KICK,   6),
            new Note( 2, BIT,   10),
            new Note( 2, BASS,  10),
            new Note( 4, BIT,   22),
            new Note( 4, SNARE, 12),
            new Note( 8, BIT,   17),
            new Note(12, BIT,   16),
            new Note(12, KICK,   6),
            new Note(14, BIT,   15),
            new Note(16, BIT,   13),
            new Note(16, SNARE, 12),
            new Note(18, BIT,   10),
            new Note(18, BASS,  10),
            new Note(20, BIT,   13),
            new Note(22, BIT,   15),
            new Note(22, KICK,   6),

            new Note(24, BIT,    8),
            new Note(24, BASS,   8),
            new Note(24, KICK,   6),
            new Note(26, BIT,    8),
            new Note(26, BASS,   8),
            new Note(28, BIT,   22),
            new Note(28, SNARE, 12),
            new Note(32, BIT,   17),
            new Note(36, BIT,   16),
            new Note(36, KICK,   6),
            new Note(38, BIT,   15),
            new Note(40, BIT,   13),
            new Note(40, SNARE, 12),
            new Note(42, BIT,   10),
            new Note(42, BASS,  10),
            new Note(44, BIT,   13),
            new Note(46, BIT,   15),
            new Note(46, KICK,   6),

            // ====================================================================
            // PART 2 (ticks 48-94)
            // ====================================================================

            new Note(48, BIT,    7),
            new Note(48, BASS,   7),
            new Note(48, KICK,   6),
            new Note(50, BIT,    7),
            new Note(50, BASS,   7),
            new Note(52, BIT,   22),
            new Note(52, SNARE, 12),
            new Note(56, BIT,   17),
            new Note(60, BIT,   16),
            new Note(60, KICK,   6),
            new Note(62, BIT,   15),
            new Note(64, BIT,   13),
            new Note(64, SNARE, 12),
            new Note(66, BIT,   10),
            new Note(66, BASS,  10),
            new Note(68, BIT,   13),
            new Note(70, BIT,   15),
            new Note(70, KICK,   6),

            new Note(72, BIT,    6),
            new Note(72, BASS,   6),
            new Note(72, KICK,   6),
            new Note(74, BIT,    6),
            new Note(74, BASS,   6),
            new Note(76, BIT,   22),
            new Note(76, SNARE, 12),
            new Note(80, BIT,   17),
            new Note(84, BIT,   16),
            new Note(84, KICK,   6),
            new Note(86, BIT,   15),
            new Note(88, BIT,   13),
            new Note(88, SNARE, 12),
            new Note(90, BIT,   10),
            new Note(90, BASS,  10),
            new Note(92, BIT,   13),
            new Note(94, BIT,   15),
            new Note(94, KICK,   6),

            // Silent end marker
            new Note(96, BIT, -1),
    };


    @Override
    protected class_1792 method_16942() {
        return ModItems.PRISMA_BUBBLE;
    }


}
