/*
 * Client-only particle that keeps its sprite provider after construction and applies it again
 * after each superclass update, so the sprite is chosen again on every update. The constructor
 * applies 1.5f through method_3087 and sets the first sprite. The nested factory builds one
 * particle per spawn and then sets 1.0f through method_74308 before returning it.
 */
package com.bralator.bubbleup.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_4955;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class TintedSoulParticle extends class_4955 {
    /**
     * Stored so that method_3070 can pass the same provider to method_74306 on every call.
     */
    private final class_4002 spriteProvider;

    TintedSoulParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider.method_74304());
        this.spriteProvider = spriteProvider;
        // Set once here; nothing else in this class changes it afterwards.
        this.method_3087(1.5f);
        this.method_74306(spriteProvider);
    }

    /**
     * Only returns the superclass result, so this override changes nothing in the value.
     */
    public int method_3068(float tint) {
        return super.method_3068(tint);
    }

    public class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    /**
     * The superclass update runs first, and the stored provider is applied afterwards, so the
     * sprite is picked from the state that update leaves behind.
     */
    public void method_3070() {
        super.method_3070();
        this.method_74306(this.spriteProvider);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            var soulParticle = new TintedSoulParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
            // This value is set by the factory and not by the constructor, so only particles built
            // through the factory receive it.
            soulParticle.method_74308(1.0f);
            return soulParticle;
        }
    }
}
