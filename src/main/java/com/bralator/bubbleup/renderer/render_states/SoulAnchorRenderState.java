/*
 * Filled by SoulAnchorRenderer on each update: the stored profile, a reused head item state, the
 * consumed flag and the block position.
 */
package com.bralator.bubbleup.renderer.render_states;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10444;
import net.minecraft.class_11954;
import net.minecraft.class_2338;
import net.minecraft.class_9296;

@Environment(EnvType.CLIENT)
public class SoulAnchorRenderState extends class_11954 {
    public class_9296 profile;
    public final class_10444 headState = new class_10444();
    public boolean consumed;
    public class_2338 pos;
}
