/*
 * Turns a bubble into a stationary attractor. The first hit handled on the server stops it, pins
 * it at the hit location and sets active. From then on, each tick holds its velocity at zero,
 * emits scheduled particles and a sound, and pulls nearby living and item entities toward it.
 * activeTicks counts this phase, and the bubble is ended once the count exceeds
 * attractionDuration. Both fields are saved and read back, so a reloaded bubble resumes where it
 * stopped, and until active is set each tick falls through to the base behaviour.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class MagnetBubbleProjectile extends BaseBubbleProjectile {
    /**
     * Set only in the server branch of the hit handler or from saved data. Once it is true, later
     * hits are ignored and the tick takes the attraction branch.
     */
    private boolean active = false;
    /**
     * Saved with the entity, so the phase does not restart from zero after a reload.
     */
    private int activeTicks = 0;
    /**
     * Compared with activeTicks each tick: at 80, the attraction work runs for counts 1 to 80 and
     * the bubble ends when the count reaches 81. The value is not saved, so it always starts from
     * this initializer.
     */
    private float attractionDuration = 80;

    // --- Constructors ---
    public MagnetBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) { super(type, world); }

    public MagnetBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.MAGNET_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.MAGNET_BUBBLE));
        initEffects();
        this.setMaxBounces(0);
        this.setExplosionRange(4.0f);
        this.setExplosionDamage(0);
        this.knockbackStrength = 0.0f;
        this.verticalStrength = 0.0f;
        this.launchSpeed = 0.3f; 
        this.airRecovery = 0;
    }

    /**
     * Replaces the base hit handling without calling super, so the base impact logic does not run
     * for this type; the bubble switches into its magnet phase instead.
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        // Only become magnet if not already active
        if (active) return;
        
        // Server-side logic
        if (!this.method_73183().method_8608()) {
            // Activate magnet state
            this.active = true;
            
            // Stop movement and snap to the hit position
            this.method_18799(class_243.field_1353);
            // The tick repeats this same call with true on every active tick, which keeps the
            // pinned bubble in place together with the zeroed velocity.
            this.method_5875(true);
            // Snaps to the position stored in the hit result, so the attractor sits where the
            // bubble struck.
            this.method_33574(hitResult.method_17784());
            this.field_6037 = true;
        }
    }

    @Override
    public void method_5773() {
        if (active) {
            // While active: never move, never fall, never bounce
            this.method_5875(true);
            this.method_18799(class_243.field_1353);
            
            // Velocity is zeroed above, so the base tick does not move us
            super.method_5773();
            
            activeTicks++;
            // Checked after the increment, so with a duration of 80 the check first passes at a
            // count of 81. The return then skips the particles and the pull for that last tick.
            if (activeTicks > attractionDuration) {
                this.method_31472();
                return;
            }
            
            // The cast relies on active becoming true only in the server branch of the hit handler
            // or from saved data.
            class_3218 serverWorld = (class_3218) this.method_73183();
            
            // Particle ring around bubble
            if (this.field_6012 % 2 == 0) {
                // Drawn on even values of field_6012: 12 points 30 degrees apart on a circle of
                // radius 0.7, set 0.15 above the bubble. For i = 3 the angle is π/2, so the point
                // sits 0.7 along z and 0 along x.
                double soulRadius = 0.7;
                int soulCount = 12;
                for (int i = 0; i < soulCount; i++) {
                    double soulAngle = Math.PI * 2 * i / soulCount;
                    double soulX = this.method_23317() + Math.cos(soulAngle) * soulRadius;
                    double soulY = this.method_23318() + 0.15;
                    double soulZ = this.method_23321() + Math.sin(soulAngle) * soulRadius;

                    serverWorld.method_65096(class_2398.field_11215, soulX, soulY, soulZ, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
            
            // Particles around the bubble
            if (this.field_6012 % 4 == 0) {
                // Fires on every fourth value of field_6012 with two particles at the centre.
                // Together with the schedules every 2 and every 3, all three fire at once on
                // multiples of 12.
                serverWorld.method_65096(class_2398.field_28479, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 
                                        2, 0.05, 0.1, 0.05, 0.0);
            }
            
            // Swirl of particles drawn toward the bubble
            if (this.field_6012 % 3 == 0) {
                // Each firing starts sixteen particles on a ring whose radius is 5 plus twice a
                // random draw, at a height offset of twice a draw minus 1. Each gets a 0.18-long
                // vector aimed back at the bubble.
                int enchantCount = 16;
                
                for (int i = 0; i < enchantCount; i++) {
                    double angle = this.field_5974.method_43058() * Math.PI * 2;
                    double radius = 5+ this.field_5974.method_43058() * 2;
                    double x = this.method_23317() + Math.cos(angle) * radius;
                    double y = this.method_23318() + this.field_5974.method_43058() * 2 - 1;
                    double z = this.method_23321() + Math.sin(angle) * radius;
                    
                    // Velocity pointing toward the bubble (creates swirl effect)
                    class_243 velocity = new class_243(this.method_23317() - x, this.method_23318() - y, this.method_23321() - z)
                        .method_1029()
                        .method_1021(0.18);
                    
                    serverWorld.method_65096(class_2398.field_23956, x, y, z, 1, 
                                            velocity.field_1352, velocity.field_1351, velocity.field_1350, 0.0);
                }
            }
            
            // Ambient magnetic hum
            if (this.field_6012 % 20 == 0) {
                // Fires once every 20 values of field_6012, at the bubble's block position, with
                // no player excluded.
                serverWorld.method_8396(null, this.method_24515(), class_3417.field_15045, 
                                    class_3419.field_15245, 0.4f, 1.8f);
            }
            
            // Attract all living and item entities toward center
            double attractionRadius = 7.0;
            // Grows the bubble's box by 7 on every side, so the search area is a cube. An entity
            // near a corner can be more than 7 away and still be pulled.
            class_238 attractionBox = this.method_5829().method_1014(attractionRadius);
            
            // Queries everything in the box except this bubble, keeping only class_1309 instances
            // and dropped items.
            this.method_73183().method_8333(this, attractionBox, 
                entity -> entity instanceof class_1309 || entity instanceof class_1542)
                .forEach(entity -> {
                    // Points from the entity to the bubble, so adding a scaled copy of it moves
                    // the entity inward.
                    class_243 toCenter = this.method_73189().method_1020(entity.method_73189());
                    double distance = toCenter.method_1033();
                    
                    // Leaves entities within 0.1 alone, which also avoids normalizing a near-zero
                    // vector.
                    if (distance > 0.1) {
                        double strength = 0.45;
                        // The pull is a fixed 0.45-long step toward the centre, the same at any
                        // distance and applied on every active tick. An entity 4 blocks east gets
                        // (-0.45, 0, 0).
                        class_243 attraction = toCenter.method_1029().method_1021(strength);
                        
                        entity.method_5762(attraction.field_1352, attraction.field_1351, attraction.field_1350);
                        // Sets the same flag that the hit handler sets on the bubble, then zeroes
                        // field_6017 on the pulled entity, every tick the entity stays in range.
                        entity.field_6037 = true;
                        entity.field_6017 = 0;
                    }
                });
        } else {
            // Not active: behave normally
            super.method_5773();
        }
    }


    /**
     * Writes the phase under the keys Active and ActiveTicks, after the base data. The read method
     * below must use the same keys.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71472("Active", active);
        view.method_71465("ActiveTicks", activeTicks);
    }

    /**
     * Reads back with defaults of false and 0, so saved data without these keys loads as a bubble
     * that has not hit anything yet.
     */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        active = view.method_71433("Active", false);
        activeTicks = view.method_71424("ActiveTicks", 0);
    }

    // Default item for this projectile's stack
    protected class_1792 method_16942() { return ModItems.MAGNET_BUBBLE; }
}
