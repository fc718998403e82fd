/*
 * A soul bubble projectile that chooses between two impact outcomes on the server using
 * method_5715. When method_5715 holds and a block is hit, it tries to place a soul anchor on a
 * supporting block: first at its own position, then above the block it hit. On success it records
 * the anchor on the owning player through SoulAnchorHolder, marks any previous anchor consumed,
 * spawns a SoulAnchorVFXEntity and sends the client a payload. If neither spot works, the bubble
 * item drops and the owning player gets a message. Otherwise it adds soul essence to its effects.
 * Before bursting, explode() strips soul essence from nearby players unless avoidEffect was
 * cleared, and the custom explosion supplies its own sound and particles.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.blockentity.SoulAnchorBlockEntity;
import com.bralator.bubbleup.blocks.SoulAnchorBlock;
import com.bralator.bubbleup.explosion.BubbleExplosion;
import com.bralator.bubbleup.interfaces.SoulAnchorHolder;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.particles.TintedParticleEffect;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.registry.ModSounds;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9296;

public class SoulBubbleProjectile extends BaseBubbleProjectile {

    /**
     * Copied onto the anchor block entity when an anchor is placed. It stays null until setProfile
     * is called.
     */
    private class_9296 profile;
    /**
     * While true, explode() removes soul essence from nearby players. It is cleared only when a
     * failed placement messages a player owner.
     */
    private boolean avoidEffect = true;

    public SoulBubbleProjectile(class_1299<? extends BaseBubbleProjectile> type, class_1937 world) {
        super(type, world);
    }

    public SoulBubbleProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.SOUL_BUBBLE_PROJECTILE, owner, world, new class_1799(ModItems.SOUL_BUBBLE));
        initEffects();
        setMaxBounces(0);
        setExplosionRange(3.0f);
        knockbackStrength = 0;
        verticalStrength = 0;
        setExplosionDamage(0.0f);
        launchSpeed = 0.2F;
    }

    @Override
    protected void initEffects() {
        // Clearing first drops whatever the base version would add, so the list holds exactly
        // these two entries.
        effects.clear();
        // Custom effects specific to Soul Bubble
        effects.add(new class_1293(class_1294.field_38092, 200, 0, false, false, true));
        // The second effect lasts 220 ticks at amplifier 1 and, unlike the first, has its last
        // flag false.
        effects.add(new class_1293(class_1294.field_5916, 220, 1, false, false, false));
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // All impact logic is server-side. On the client this method does nothing.
        if (!method_73183().method_8608()) {
            if (method_5715() && hitResult instanceof class_3965 blockHit) {
                class_1937 world = method_73183();
                // This is the block at the projectile's own position, which can differ from the
                // block that was hit.
                class_2338 pos = class_2338.method_49638(method_73189());

                // If the projectile is inside air, the block below serves as support; otherwise
                // its own block does. The anchor goes on top of the support only if the support
                // passes method_26206 for its upward face.
                class_2338 supportPos = world.method_8320(pos).method_26215() ?
                        pos.method_10074() : pos;
                class_2680 supportState = world.method_8320(supportPos);

                if (supportState.method_26206(world, supportPos, class_2350.field_11036)) {
                    class_2338 anchorPos = supportPos.method_10084();

                    if (placeAnchor(world, anchorPos)) {
                        explode();
                        return;
                    }
                }

                // Fallback: the block actually hit, used when the first spot fails either check or
                // placeAnchor returns false.
                supportPos = blockHit.method_17777();
                supportState = world.method_8320(supportPos);

                if (supportState.method_26206(world, supportPos, class_2350.field_11036)) {
                    class_2338 anchorPos = supportPos.method_10084();

                    if (placeAnchor(world, anchorPos)) {
                        explode();
                        return;
                    }
                }

                // Both spots failed, so one bubble item is dropped at the projectile's block. The
                // burst below still runs.
                class_1264.method_5449(
                        world,
                        pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        new class_1799(ModItems.SOUL_BUBBLE, 1));

                // needs to check if is player :c
                if (method_24921() instanceof class_3222 sp) {
                    // Sends the owner a red translated message saying the anchor was not placed.
                    sp.method_7353(
                            class_2561.method_43471("message.bubble-up.soul_anchor.unplaced")
                                    .method_27692(class_124.field_1061),
                            true
                    );
                    // Clearing this makes explode() skip stripping soul essence on this path.
                    avoidEffect = false;
                }
            } else {
                // Non-anchor impacts append 100 ticks of soul essence to the effect list before
                // the burst.
                effects.add(new class_1293(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE),
                        100, 0, false, false, true));
            }
            // Reached by the failed-placement path and the effect path. A successful placement has
            // already exploded and returned.
            explode();
        }
    }

    /**
     * Returns true only when anchorPos is air and the owner is a class_3222. Any false result
     * leaves the world unchanged.
     */
    private boolean placeAnchor(class_1937 world, class_2338 anchorPos) {
        if (!world.method_8320(anchorPos).method_26215()) {
            return false;
        }

        if (method_24921() instanceof class_3222 owner) {
            SoulAnchorHolder holder = (SoulAnchorHolder) owner;
            // Read before the new anchor is recorded so the old one can be retired below.
            class_2338 oldAnchorPos = holder.bubbleup$getAnchorPos();

            SoulAnchorVFXEntity entity = new SoulAnchorVFXEntity(ModEntities.SOUL_ANCHOR, world);

            // The visual entity sits one block below the anchor, in the support block. Its ground
            // particles at y+1.02 therefore land on the support's top face.
            entity.method_5814(anchorPos.method_10263(), anchorPos.method_10264() - 1, anchorPos.method_10260());
            world.method_8649(entity);

            class_2680 state = ModBlocks.SOUL_ANCHOR.method_9564()
                    .method_11657(SoulAnchorBlock.STATE, SoulAnchorBlock.AnchorState.EMERGING)
                    .method_11657(SoulAnchorBlock.FACING, owner.method_5735());

            // The block is placed in the EMERGING state, facing the owner's method_5735 direction.
            world.method_8501(anchorPos, state);
            // The profile is set only if placing the block produced a SoulAnchorBlockEntity.
            if (world.method_8321(anchorPos) instanceof SoulAnchorBlockEntity be) {
                be.setProfile(profile);
                be.method_5431();
            }

            // The old anchor is consumed only if the player already had one at a different
            // position. Placing again on the same spot keeps it.
            if (holder.bubbleup$getHasSoulAnchor() &&
                    oldAnchorPos != null &&
                    !oldAnchorPos.equals(anchorPos)) {

                class_2960 dimension = holder.bubbleup$getAnchorDimension();
                class_5321<class_1937> worldKey = class_5321.method_29179(
                        class_7924.field_41223,
                        dimension
                );

                // The old anchor may be in another dimension, so its world is looked up from the
                // stored dimension id. The result is null if the server has no such world.
                class_3218 targetWorld = owner.method_51469().method_8503().method_3847(worldKey);

                // load the chunk holding the previous anchor, unless its dimension is gone
                if (targetWorld != null) targetWorld.method_22350(oldAnchorPos);

                // If no anchor block entity is found there, nothing is consumed, but the new
                // anchor is still recorded below.
                if (targetWorld != null && targetWorld.method_8321(oldAnchorPos) instanceof SoulAnchorBlockEntity oldBe) {
                    oldBe.setConsumed(true);
                    oldBe.method_5431();
                    // Old and new state are identical, with flag 2. Only the update notification
                    // for the consumed anchor matters.
                    targetWorld.method_8413(
                            oldBe.method_11016(),
                            oldBe.method_11010(),
                            oldBe.method_11010(),
                            2
                    );
                }
            }

            // Recorded after the old anchor is retired, so the lookup above still saw the previous
            // position and dimension.
            holder.bubbleup$setHasSoulAnchor(true);
            holder.bubbleup$setAnchorPos(anchorPos);
            holder.bubbleup$setAnchorDimension(world.method_27983().method_29177());

            // Tells the owner's client that an anchor is now active.
            ServerPlayNetworking.send(owner, new SoulAnchorPayload(SoulAnchorPayload.ACTIVE));
            return true;
        }

        return false;
    }

    @Override
    protected void explode() {

        // This runs before super.explode(), so it removes soul essence that players already had
        // before this burst.
        if (avoidEffect) {
            method_73183().method_8333(this, method_5829().method_1014(explosionRange),
                            entity -> entity instanceof class_1657)
                    .forEach(e -> {
                        class_6880<class_1291> effect =
                                class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE);

                        // The cast holds because the filter admits only class_1657 instances,
                        // which are class_1309 entities.
                        class_1309 living = (class_1309) e;

                        living.method_6016(effect);
                    });
        }

        super.explode();
    }

    @Override
    protected BubbleExplosion createExplosion() {
        // An anonymous BubbleExplosion that replaces only the sound and particles; everything else
        // comes from BubbleExplosion.
        return new BubbleExplosion(this) {
            @Override
            protected void playSound(class_1937 world) {
                world.method_43128(null, x, y, z, ModSounds.SOUL_POP, class_3419.field_15245, 1.3f, 0.9f);
            }

            @Override
            protected void spawnParticles(class_3218 world) {
                for (int i = 0; i < 20; i++) {
                    // A random point in the cube from -1 to 1, normalised to unit length, gives a
                    // direction. The rare zero vector is skipped, so fewer than 20 particles can
                    // appear.
                    double x = (world.field_9229.method_43058() * 2) - 1;
                    double y = (world.field_9229.method_43058() * 2) - 1;
                    double z = (world.field_9229.method_43058() * 2) - 1;
                    double d = Math.sqrt(x * x + y * y + z * z);
                    if (d != 0) {
                        x /= d;
                        y /= d;
                        z /= d;
                        // With a count of 0, the offsets act as a motion direction scaled by the
                        // last argument, so each particle flies outward.
                        double speed = 0.25;
                        world.method_65096(
                                new TintedParticleEffect(
                                        class_2398.field_11248,
                                        0x292929,
                                        0x58436E
                                ),
                                getX(),
                                getY(),
                                getZ(),
                                0,
                                x * speed,
                                y * speed,
                                z * speed,
                                0.9
                        );
                    }
                }

                // One random spread of up to 0.15 each way is shared by all 15 soul particles.
                double dx = (world.field_9229.method_43058() - 0.5) * 0.3;
                double dy = (world.field_9229.method_43058() - 0.5) * 0.3;
                double dz = (world.field_9229.method_43058() - 0.5) * 0.3;

                world.method_65096(
                        ModParticles.TINTED_SOUL,
                        getX(),
                        getY(),
                        getZ(),
                        15,
                        dx,
                        dy,
                        dz,
                        0.2
                );
            }
        };
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SOUL_BUBBLE;
    }

    /**
     * Must be called before impact for a placed anchor to receive a profile.
     */
    public void setProfile(class_9296 profileComponent) {
        this.profile = profileComponent;
    }
}
