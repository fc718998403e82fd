/*
 * On the client, intercepts class_702's method_3055 so that a TintedParticleEffect is built by the
 * factory of the particle type it wraps, then recolored. Any other parameters fall through to the
 * original method. The factory is found by the wrapped type's raw registry id in the sprite
 * manager reached through ParticleManagerAccessor. Calling setReturnValue skips the original body.
 */
package com.bralator.bubbleup.mixin.util;

import com.bralator.bubbleup.mixin.accessors.ParticleManagerAccessor;
import com.bralator.bubbleup.particles.TintedParticleEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11939;
import net.minecraft.class_2394;
import net.minecraft.class_3940;
import net.minecraft.class_5819;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public class ParticleManagerMixin {

	@Inject(method = "method_3055(Lnet/minecraft/class_2394;DDDDDD)Lnet/minecraft/class_703;",
    at = @At("HEAD"),
    cancellable = true)
	private void bubbleup$tintedParticle(
			class_2394 parameters, double x, double y, double z,
			double velocityX, double velocityY, double velocityZ,
			CallbackInfoReturnable<class_703> cir) {

		if (parameters instanceof TintedParticleEffect tinted) {

			// Get the base particle type's raw id
			int id = class_7923.field_41180.method_10206(
					tinted.original().method_10295());
			
			ParticleManagerAccessor manager = (ParticleManagerAccessor) (Object) this;

			// Access internal sprite manager
			class_11939 spriteManager = manager.bubbleup$getSpriteManager();
			class_707 factory =
					spriteManager.method_74292().get(id);

			// Create the particle instance
			class_703 particle = factory.method_3090(
					tinted.original(), 
					manager.bubbleup$getWorld(), 
					x, y, z,
					velocityX, velocityY, velocityZ,
					manager.bubbleup$getRandom());
					
			// Only class_3940 particles are recolored; any other particle is returned with its
			// default color.
			if (particle instanceof class_3940 sprite) {
				class_5819 rando = manager.bubbleup$getRandom();

				
				int color;

				// A secondaryColor of -1 means a single color; otherwise a random boolean picks
				// one of the two colors for this particle.
				if (tinted.secondaryColor() == -1) {
					color = tinted.color();
				} else {
					boolean primary = rando.method_43056();
					color = primary ? tinted.color() : tinted.secondaryColor();
				}

				// Unpacks 0xRRGGBB into channels from 0 to 1, so 0xFF8040 gives 1.0, about 0.502
				// and about 0.251; bits above the low 24 are ignored.
				float color3R = ((color >> 16) & 0xFF) / 255f;
				float color3G = ((color >> 8) & 0xFF) / 255f;
				float color3B = (color & 0xFF) / 255f;

				sprite.method_74305(color3R, color3G, color3B);
			}
			cir.setReturnValue(particle);
		}
	}
}
