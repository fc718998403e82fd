/*
 * A short-lived fire piece that falls under simple gravity and drag, then becomes fire where it
 * lands or touches a wall. Each method_5773 call checks, in order, method_5869 (sound and
 * removal), a chance of one particle, the 60-call age limit, and then movement. Only where
 * method_8608() is false does it react to field_5976 by placing side fire or to field_5992 by
 * placing BURNING_FIRE. Both placement paths go through canReplace, and each of them, like the
 * earlier exits, removes the entity.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.registry.ModBlocks;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2358;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireFragmentEntity extends class_1297 {

    /**
     * Age limit counted in method_5773 calls; life starts at 0, so the 60th call ends the
     * fragment.
     */
    private static final int MAX_LIFE = 60;
    private int life;

    public FireFragmentEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_73183();

        // This is checked before the age limit and movement, so a fragment that passes method_5869
        // is removed with a 0.5-volume sound and never places fire.
        if (this.method_5869()) {
            world.method_8396(
                null,
                this.method_24515(),
                class_3417.field_15102,
                class_3419.field_15245,
                0.5f,
                world.field_9229.method_43057() * 1.5f + 0.5f
            );
            this.method_31472();
            return;
        }

        // partículas suaves
        if (this.field_5974.method_43057() > 0.8f && world instanceof class_3218 server) {
            server.method_65096(
                class_2398.field_11251,
                this.method_23317(), this.method_23318(), this.method_23321(),
                1,0,0,0,0.04
            );
        }

        // vida máxima = se apaga
        if (++life >= MAX_LIFE) {
            world.method_8396(
                null, this.method_24515(),
                class_3417.field_15102,
                class_3419.field_15245,
                0.3f,
                world.field_9229.method_43057() * 1.5f + 0.5f
            );
            
            if (world instanceof class_3218 server) {
                server.method_65096(class_2398.field_22247, this.method_23317(), this.method_23318(), this.method_23321(), 5, 0.5, 0, 0.5, 0.04);
            }
            this.method_31472();
            return;
        }

        // física mínima
        this.method_18799(this.method_18798().method_1031(0, -0.04, 0));
        this.method_18799(this.method_18798().method_1021(0.98));
        this.method_5784(class_1313.field_6308, this.method_18798());
        // Movement runs on both sides, but fire placement happens only where method_8608() is
        // false.
        if (world.method_8608()) return;

        // Colisión con paredes → pegarse
        if (this.field_5976) {
            stickToWall();
        }
        // Tocó el suelo → encender y terminar
        else if (this.field_5992) {
            ignite(world);
            // Removed even when ignite placed nothing.
            this.method_31472();
        }
    }

    // ------- se pega a la pared -------
private void stickToWall() {
    class_2338 pos = this.method_24515();
    class_1937 world = this.method_73183();

    // wallPos stays null unless some neighbour passes method_26206; when it is set, it is the
    // fragment's own block, not the neighbour.
    class_2338 wallPos = null;
    class_2680 fireState = class_2246.field_10036.method_9564();

    // The four neighbour checks are independent, so several matches combine their side properties
    // into one fireState.
    if (world.method_8320(pos.method_10067()).method_26206(world, pos.method_10067(), class_2350.field_11034)) {
        wallPos = pos;
        fireState = fireState.method_11657(class_2358.field_11088, true);
    }
    if (world.method_8320(pos.method_10078()).method_26206(world, pos.method_10078(), class_2350.field_11039)) {
        wallPos = pos;
        fireState = fireState.method_11657(class_2358.field_11094, true);
    }
    if (world.method_8320(pos.method_10095()).method_26206(world, pos.method_10095(), class_2350.field_11035)) {
        wallPos = pos;
        fireState = fireState.method_11657(class_2358.field_11096, true);
    }
    if (world.method_8320(pos.method_10072()).method_26206(world, pos.method_10072(), class_2350.field_11043)) {
        wallPos = pos;
        fireState = fireState.method_11657(class_2358.field_11089, true);
    }

    // Nothing is placed and no sound plays if no neighbour matched or canReplace fails, but the
    // fragment is still removed below.
    if (wallPos != null && canReplace(wallPos)) {
        world.method_8501(wallPos, fireState);
        world.method_8396(
                null, this.method_24515(),
                class_3417.field_15102,
                class_3419.field_15245,
                0.5f,
                world.field_9229.method_43057() * 1.5f + 0.5f
            );
    }

    this.method_31472();
}


    // ------- enciende al tocar el suelo -------
    private void ignite(class_1937 world) {
        class_2338 pos = this.method_24515();

        // An unreplaceable block ends the fragment silently, since the caller removes it anyway.
        if (!canReplace(pos)) return;

        this.method_73183().method_8501(pos, ModBlocks.BURNING_FIRE.method_9564());
        
        world.method_8396(
                null, this.method_24515(),
                class_3417.field_15102,
                class_3419.field_15245,
                0.5f,
                world.field_9229.method_43057() * 1.5f + 0.5f
            );
    }

    private boolean canReplace(class_2338 pos) {
        class_2680 state = this.method_73183().method_8320(pos);
        // A position counts as replaceable only if it holds no fluid and is either method_26215 or
        // method_45474.
        return state.method_26227().method_15769() && (state.method_26215() || state.method_45474());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Every call returns false and changes nothing here.
        return false;
    }

    /**
     * This method and method_5652 below are both empty, so life is neither read nor written by
     * them.
     */
    @Override
    protected void method_5749(class_11368 view) {}

    @Override
    protected void method_5652(class_11372 view) {}
}
