/*
 * Per-frame copy of a shield's hit direction, scale and fade, which SoapShieldRenderer fills in
 * from the entity.
 */
package com.bralator.bubbleup.renderer.render_states;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;

@Environment(EnvType.CLIENT)
public class SoapShieldRenderState extends class_10017 {
    public float dirX;
    public float dirY;
    public float dirZ;
    public float scale;
    public float fade;
}
