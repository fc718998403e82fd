/*
 * Client-only Mixin accessor that exposes class_337's map field_2060, from UUID to class_345,
 * through bubbleup$getBossBars on any class_337 cast to this interface.
 */
package com.bralator.bubbleup.mixin.accessors;

import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_337;
import net.minecraft.class_345;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_337.class)
public interface BossBarHudAccessor {
    @Accessor("field_2060")
    Map<UUID, class_345> bubbleup$getBossBars();
}
