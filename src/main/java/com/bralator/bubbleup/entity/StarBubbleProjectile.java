/*
 * Runs a star bubble as a tick-driven state machine kept in phase: it rises for about 41 ticks,
 * then hovers while gathering up to four nearby class_1309 targets and spawning four
 * ExplosionStarProjectile stars around itself. The stars bob for about 35 ticks, drop one at a
 * time, each given the next gathered target, and the parent removes itself 16 ticks after the last
 * drop. The orbiting list and targetedEntities are shared by the hover, bob and drop steps and are
 * consumed in order. A pending-bubble counter on an owning class_3222 is raised in the constructor
 * and lowered when bobbing ends.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.explosion.BubbleExplosion;
import com.bralator.bubbleup.interfaces.PendingBubble;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5743;
import net.minecraft.class_9334;
import net.minecraft.class_9848;

public class StarBubbleProjectile extends BaseBubbleProjectile {

    /**
     * 0 rise, 1 hover and spawn, 2 bob, 3 drop, 4 despawn wait; each case only moves forward.
     */
    private int phase = 0;
    private int floatTimer = 0;

    /**
     * spawnIndex indexes both offsets and colors, so those two arrays must stay the same length.
     */
    private int spawnIndex = 0;
    /**
     * The post-decrement test in phase 1 fires when this reaches 0, so 10 gives an 11-tick wait
     * before the first star.
     */
    private int spawnDelay = 10;

    /**
     * Also tested with a post-decrement, so each drop comes 6 ticks after the previous one.
     */
    private int fallDelay = 5;

    /**
     * Gives 16 ticks between the last drop and removal.
     */
    private int despawnDelay = 15;

    /**
     * Unit offsets on the first and third coordinates, placing the four stars in a cross one block
     * from the parent.
     */
    private final int[][] offsets = {
            {-1, 0},
            {0, -1},
            {1, 0},
            {0, 1}
    };

    /**
     * Stars still owned by this bubble; entries leave as they are found removed while bobbing or
     * as they are dropped.
     */
    private final java.util.List<BaseBubbleProjectile> orbiting = new java.util.ArrayList<>();

    /**
     * Shared sine clock for all stars; it also decides when bobbing ends.
     */
    private float floatTime = 0;
    private static final float FLOAT_SPEED = 0.2f;
    private static final float FLOAT_AMPLITUDE = 0.4f;

    /**
     * Only assigned and read where method_8608 returns false, and phase 0 always sets it before
     * phase 1 reads it.
     */
    private class_238 scanBox;

    /**
     * Filled in scan order, capped at four and free of duplicates; dropOneBubble hands them out
     * first come, first served.
     */
    private List<class_1309> targetedEntities = new ArrayList<>();

    private final int[] colors = {
            0x5599FF,
            0xFFAA00,
            0x9F4EF5,
            0x55FF55
    };

    public StarBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Fixes the star bubble's stats: no bounces, explosion range 3, damage 10 and launch speed
     * 0.4.
     */
    public StarBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.STAR_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.STAR_BUBBLE));
        initEffects();

        this.setMaxBounces(0);
        this.setExplosionRange(3f);
        this.setExplosionDamage(10f);
        this.launchSpeed = 0.4f;

        this.method_5875(true);
        this.airRecovery = 0;
        isFireProof = true;

        // Balanced by bubbleup$removePendingBubble once phase 2 finishes.
        if (method_24921() instanceof class_3222 player) {
            ((PendingBubble) player).bubbleup$addPendingBubble();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_243 vel = this.method_18798();
        switch (phase) {
            // Rise while scanning the area below
            case 0 -> {
                double targetY = 0.25;

                double smooth = 0.1;
                // Eases field_1351 10% of the way toward 0.25 each tick; from 0 it goes to 0.025,
                // then 0.0475, and so on.
                double newY = vel.field_1351 + (targetY - vel.field_1351) * smooth;

                this.method_18800(vel.field_1352, newY, vel.field_1350);

                int gold = class_9848.method_61324(255, 255, 217, 64);
                int white = class_9848.method_61324(255, 255, 255, 255);

                // Gold-to-white particles every fifth tick of field_6012.
                if (!this.method_73183().method_8608() && this.field_6012 % 5 == 0) {
                    ((class_3218) this.method_73183()).method_65096(
                            new class_5743(gold, white, 1.1F),
                            this.method_23317(), this.method_23318(), this.method_23321(),
                            2,
                            0.1, 0.1, 0.1,
                            0.01
                    );
                }

                // floatTimer is 0 only on the first phase-0 tick, so the sound plays once.
                if (floatTimer == 0) {
                    this.method_73183().method_8396(null, this.method_24515(),
                            class_3417.field_38366, class_3419.field_15248, 0.6f, 1.2f);
                }

                floatTimer++;

                // floatTimer runs 1 to 41 across phase 0, so the switch comes on the 41st tick.
                if (floatTimer > 40) {
                    phase = 1;
                }

                if (!this.method_73183().method_8608()) {
                    scanBox = this.method_5829();
                    // Widened by 6, 3 and 6 from the bubble's own box, then frozen for phase 1.
                    scanBox = scanBox.method_1009(6, 3, 6);
                }
            }

            // Hover, collect up to four targets and spawn the orbiting stars
            case 1 -> {

                method_18800(0, 0, 0);

                if (!method_73183().method_8608()){
                    // Shifts the region by -1 on its second axis every hover tick, so the scan
                    // keeps sliding rather than staying fixed.
                    scanBox = scanBox.method_989(0, -1, 0);

                    // Passing this and testing against method_24921 leaves out both the bubble and
                    // its owner.
                    List<class_1297> scanEntities = this.method_73183().method_8333(
                            this,
                            scanBox,
                            entity -> entity instanceof class_1309 && entity != this.method_24921()
                    );

                    for (class_1297 e : scanEntities) {
                        // Checked before adding, so the list stops at four even across many ticks.
                        if(targetedEntities.size() >= 4){
                            break;
                        }

                        if (e instanceof class_1309 living) {
                            if (!targetedEntities.contains(living)) {
                                targetedEntities.add(living);
                            }
                        }
                    }
                }

                if (spawnIndex < offsets.length) {
                    // With spawnDelay reset to 5 after each spawn, the four stars appear at ticks
                    // 11, 17, 23 and 29 of the hover.
                    if (spawnDelay-- <= 0) {
                        spawnBubble();
                        method_73183().method_8396(
                                null,
                                this.method_24515(),
                                class_3417.field_14703,
                                class_3419.field_15248,
                                0.8f,
                                0.4f
                        );
                        if (!method_73183().method_8608()){
                            ((class_3218)this.method_73183()).method_65096(
                                    class_2398.field_11207,
                                    this.method_23317(), this.method_23318(), this.method_23321(),
                                    5,
                                    0.2, 0.2, 0.2,
                                    0.03
                            );
                        }
                        spawnIndex++;
                        spawnDelay = 5;
                    }
                } else {
                    // Only reached on the tick after the fourth spawn.
                    phase = 2;
                }
            }

            // Let the stars bob until the animation is done
            case 2 -> {
                // Returns true once floatTime passes 7, about 35 ticks at 0.2 per tick.
                if(updateAnimationStars()){
                    if (this.method_24921() instanceof class_3222 player){
                        ((PendingBubble) player).bubbleup$removePendingBubble();
                    }
                    if (!method_73183().method_8608()){
                        ((class_3218)this.method_73183()).method_65096(
                                class_2398.field_28479,
                                this.method_23317(), this.method_23318(), this.method_23321(),
                                6,
                                0.15, 0.1, 0.15,
                                0.01
                        );
                    }
                    phase = 3;
                }

                // Trickle of particles every tenth tick while the stars bob.
                if(!method_73183().method_8608() && field_6012 % 10 == 0){
                    ((class_3218)this.method_73183()).method_65096(
                            class_2398.field_11207,
                            this.method_23317(), this.method_23318(), this.method_23321(),
                            1,
                            0.05, 0.05, 0.05,
                            0
                    );
                }
            }

            // Drop the stars one by one
            case 3 -> {
                // The sound plays on every drop tick, even when dropOneBubble finds the list
                // already empty.
                if (fallDelay-- <= 0) {
                    method_73183().method_8396(null, this.method_24515(),
                            class_3417.field_26982,
                            class_3419.field_15248,
                            2f,
                            1.4f);

                    // True once orbiting is empty, so four stars take four drop ticks.
                    if(dropOneBubble()) {
                        phase = 4;
                    } else fallDelay = 5;
                }
            }

            case 4 -> {
                // Sixteen ticks after the last drop the bubble bursts into particles, plays a
                // sound and calls method_31472.
                if(despawnDelay-- <= 0){
                    if (!method_73183().method_8608()){
                        ((class_3218)this.method_73183()).method_65096(
                                class_2398.field_11203,
                                this.method_23317(), this.method_23318(), this.method_23321(),
                                10,
                                0.2, 0.2, 0.2,
                                0.02
                        );
                    }
                    method_73183().method_8396(null, this.method_24515(),
                            class_3417.field_14879,
                            class_3419.field_15248,
                            0.5f,
                            1.6f);

                    this.method_31472();
                }
            }
        }
    }

    /**
     * Builds the star for the current spawnIndex: position from offsets, color from colors, and an
     * item stack tagged "explosive_star_" plus the index, so each of the four gets its own
     * identifier.
     */
    private void spawnBubble() {
        int ox = offsets[spawnIndex][0];
        int oz = offsets[spawnIndex][1];

        ExplosionStarProjectile bubble = new ExplosionStarProjectile(this.method_73183(), (class_1309) this.method_24921());

        class_1799 stack = new class_1799(ModItems.STAR_BUBBLE);
        stack.method_57379(
                class_9334.field_54199,
                class_2960.method_60655("bubble-up", "explosive_star_" + spawnIndex)
        );
        bubble.method_16940(stack);

        bubble.method_30634(
                this.method_23317() + ox,
                this.method_23318(),
                this.method_23321() + oz
        );

        // Paired with method_5875(false) in dropOneBubble, which undoes it when the star is
        // released.
        bubble.method_5875(true);
        bubble.method_18800(0.0, 0.0, 0.0);

        this.method_73183().method_8649(bubble);

        // Set after method_8649 adds the star to the world.
        bubble.setColor(colors[spawnIndex]);

        orbiting.add(bubble);
    }

    /**
     * Moves each star toward parentY + sin(floatTime + i·0.7)·0.4 at 15% of the gap per tick; with
     * floatTime 1.0 and i 1, the target is parentY + sin(1.7)·0.4 ≈ parentY + 0.40.
     */
    private boolean updateAnimationStars(){
        double parentY = this.method_23318();
        floatTime += FLOAT_SPEED;

        for (int i = 0; i < orbiting.size(); i++) {
            BaseBubbleProjectile b = orbiting.get(i);
            // Removing at i and stepping i back keeps the next star from being skipped.
            if (b.method_31481()) {
                orbiting.remove(i);
                i--;
                continue;
            }

            double phaseOffset = i * 0.7;
            double targetY = parentY + Math.sin(floatTime + phaseOffset) * FLOAT_AMPLITUDE;

            double currentY = b.method_23318();
            double deltaY = (targetY - currentY) * 0.15;

            b.method_18800(0.0, deltaY, 0.0);

            // Once past the threshold, the loop returns right after the first live star; the
            // return below covers an empty list.
            if(floatTime > 7){
                return true;
            }
        }
        return floatTime > 7;
    }

    /**
     * Releases the oldest star, pairing it with the oldest target or with null when none are left.
     */
    private boolean dropOneBubble() {
        if (orbiting.isEmpty()){
            return true;
        }

        class_1309 target = null;

        if (!targetedEntities.isEmpty()){
            target = targetedEntities.remove(0);
        }

        BaseBubbleProjectile b = orbiting.remove(0);
        // setTarget runs before the removal check below, so a star already gone still gets its
        // target.
        if(b instanceof ExplosionStarProjectile star){
            star.setTarget(target);
        }

        if (b != null && !b.method_31481()) {
            b.method_5875(false);
            // Sends the star straight down at -2 and sets field_6007 on it.
            b.method_18800(0.0, -2.0, 0.0);

            b.field_6007 = true;
        }

        return orbiting.isEmpty();
    }

    @Override
    protected BubbleExplosion createExplosion() {
        // Replaces the explosion's particles and sounds; x, y and z come from BubbleExplosion.
        return new BubbleExplosion(this) {

            @Override
            protected void spawnParticles(class_3218 world) {
                int particleCount = 20;
                double explosionRadius = 3;

                for (int i = 0; i < particleCount; i++) {
                    // Picks a random point in the cube from -1 to 1 and scales it to unit length;
                    // for example 0.6, 0, 0.8 has length 1 and stays as it is, and the spread is
                    // then multiplied by the 3-block radius.
                    double dx = world.field_9229.method_43058() * 2 - 1;
                    double dy = world.field_9229.method_43058() * 2 - 1;
                    double dz = world.field_9229.method_43058() * 2 - 1;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    dx /= length;
                    dy /= length;
                    dz /= length;

                    // Each particle gets a speed between 0.1 and 0.3.
                    double speed = 0.1 + world.field_9229.method_43058() * 0.2;

                    world.method_65096(
                            class_2398.field_11236,
                            x, y, z,
                            1,
                            dx * explosionRadius, dy * explosionRadius, dz * explosionRadius,
                            speed
                    );
                }
            }

            @Override
            protected void playSound(class_1937 world) {
                // Two layered sounds using different play methods, both in the same class_3419
                // category.
                world.method_60511(null, x, y, z,
                        class_3417.field_15152,
                        class_3419.field_15256,
                        0.9f,
                        1.3f);

                world.method_43128(null, x, y, z,
                        class_3417.field_15054,
                        class_3419.field_15256,
                        0.6f,
                        1.9f);
            }
        };
    }

    public boolean method_31746() {
        return false;
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.STAR_BUBBLE;
    }
}
