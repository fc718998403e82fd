/*
 * A bubble projectile that, after the base burst, spawns rings of class_1669 entities (held as
 * fangs) around the burst point, with outer rings delayed. Ring 0 is a single fang at the centre.
 * Ring k holds max(4, 6k) fangs spread evenly on a circle of radius k/3 of the range, each 6 ticks
 * later than the ring inside it. Each fang is placed at the first ground found by a search that
 * alternates below and above the burst height, and outer rings search a shorter distance. The
 * constructor sets range 4, no damage, knockback and fireproofing, and a loud, deep sound replaces
 * the base explosion sound.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SpikeBubbleProjectile extends BaseBubbleProjectile {

    public SpikeBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public SpikeBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.SPIKE_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.SPIKE_BUBBLE));
        initEffects();
        setMaxBounces(0);
        setExplosionRange(4.0f);
        setExplosionDamage(0.0f);
        knockbackStrength = 0.5f;
        verticalStrength = 0.2f;
        launchSpeed = 0.3f;
        airRecovery = 0;
        isFireProof = true;
        particleConfig.primaryColor = 0x665B55;
        particleConfig.secondaryColor = 0x45342B;
    }

    @Override
    public void explode() {
        // The cast requires a server world. The centre is read before the base burst runs.
        class_3218 serverWorld = (class_3218) method_73183();
        double cx = method_23317();
        double cy = method_23318();
        double cz = method_23321();

        super.explode(); // do normal bubble explosion effects

        // Creates a rooted spike effect.
        int rings = 3;
        int baseFangsPerRing = 6;
        // The radius is floored at 0.5. With range 4, the rings sit at 0, 1.33, 2.67 and 4 blocks.
        double maxRadius = Math.max(0.5, explosionRange);
        int delayPerRing = 6;
        int baseBlockScan = 10;

        // Rings 0 through 3 inclusive give 1 + 6 + 12 + 18 = 37 candidate spots.
        for (int ring = 0; ring <= rings; ring++) {
            double r = (double) ring / (double) rings * maxRadius;
            int count = (ring == 0) ? 1 : Math.max(4, baseFangsPerRing * ring);
            // Warmups of 0, 6, 12 and 18 ticks make the fangs ripple outward.
            int warmup = ring * delayPerRing;
            for (int i = 0; i < count; i++) {
                double angle = (2.0 * Math.PI * i) / (double) count;
                double sx = cx + Math.cos(angle) * r;
                double sz = cz + Math.sin(angle) * r;
                // Yaw follows the spot's angle around the centre.
                float yaw = (float) Math.toDegrees(angle);

                // find ground to place the fang origin
                class_2338.class_2339 pos = new class_2338.class_2339();
                // Search depth shrinks with distance: 10, 6, 3 and 0 for rings 0 to 3. Ring 3
                // therefore tests only the burst height.
                double factor = 1.0 - ((double) ring / (double) rings);
                int maxDrop = (int) (baseBlockScan * factor);
                for (int dy = 0; dy <= maxDrop; dy++) {
                    int y = (int) Math.floor(cy) - dy;
                    pos.method_10103((int) Math.floor(sx), y, (int) Math.floor(sz));
                    y = (int) Math.floor(cy) - dy;
                    pos.method_10103((int) Math.floor(sx), y, (int) Math.floor(sz));
                    // A spot qualifies when its block has an empty collision shape and the block
                    // below does not, meaning open space resting on something solid.
                    if (method_73183().method_8320(pos).method_26220(method_73183(), pos)
                            .method_1110() && !method_73183().method_8320(pos.method_10074()).method_26220(method_73183(), pos.method_10074()).method_1110()) {
                        // The fang takes the found block y but keeps the exact sx and sz, with
                        // null as the last argument.
                        class_1669 fangs =
                                new class_1669(serverWorld, sx, y, sz, yaw, warmup, null);
                        serverWorld.method_8649(fangs);
                        break;
                    }
                    // After the spot dy below, the spot dy above is tried, giving the order 0, -1,
                    // +1, -2, +2 and so on. The first match wins.
                    if (dy > 0) {
                        y = (int) Math.floor(cy) + dy;
                        pos.method_10103((int) Math.floor(sx), y, (int) Math.floor(sz));
                        if (method_73183().method_8320(pos).method_26220(method_73183(), pos)
                                .method_1110() && !method_73183().method_8320(pos.method_10074()).method_26220(method_73183(), pos.method_10074()).method_1110()) {
                            class_1669 fangs =
                                    new class_1669(serverWorld, sx, y, sz, yaw, warmup, null);
                            serverWorld.method_8649(fangs);
                            break;
                        }
                    }
                }

                // if no ground found there, do nothing (no fang)
            }
        }
    }

    @Override
    public void playExplosionSound(class_1937 world, double x, double y, double z) {
        // Volume 3 at pitch 0.3 in place of the base explosion sound.
        world.method_43128(null, x, y, z, class_3417.field_14977, class_3419.field_15254, 3.0f, 0.3f);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SPIKE_BUBBLE;
    }
}
