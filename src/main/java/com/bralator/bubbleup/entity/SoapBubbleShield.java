/*
 * A short-lived, undamageable visual entity that keeps a direction and a scale in four tracked
 * float values. init writes the direction, rotation and scale. method_5773 then grows the scale,
 * computes a fade value from its own tick counter and calls method_31472 on its eighth call. On
 * the tick where field_6012 is 1 and method_8608() is true, it also picks a random overlay color
 * for ColorOverlayState. getScale, getDir and getFade are the read side for whatever draws it.
 */
package com.bralator.bubbleup.entity;

import com.bralator.bubbleup.states.ColorOverlayState;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

public class SoapBubbleShield extends class_1297 {
    /**
     * Direction is tracked as three separate floats and rebuilt into a new vector on every getDir
     * call.
     */
    private static final class_2940<Float> DIR_X = class_2945.method_12791(SoapBubbleShield.class, class_2943.field_13320);
    private static final class_2940<Float> DIR_Y = class_2945.method_12791(SoapBubbleShield.class, class_2943.field_13320);
    private static final class_2940<Float> DIR_Z = class_2945.method_12791(SoapBubbleShield.class, class_2943.field_13320);

    private static final class_2940<Float> SCALE = class_2945.method_12791(SoapBubbleShield.class, class_2943.field_13320);

    class_243 dir;

    int maxAge = 30;

    float scale;

    int fadeStart;
    float fadeProgress;
    int effectTick = 0;

    public SoapBubbleShield(class_1299<? extends SoapBubbleShield> type, class_1937 world) {
        super(type, world);
    }

    public void init(class_243 dir, float scale, int maxAge, float yaw, float pitch) {
        this.dir = dir;
        this.scale = scale;
        this.maxAge = maxAge;
        this.method_36456(yaw);
        this.method_36457(pitch);
        this.field_6011.method_12778(DIR_X, (float) dir.field_1352);
        this.field_6011.method_12778(DIR_Y, (float) dir.field_1351);
        this.field_6011.method_12778(DIR_Z, (float) dir.field_1350);
        this.field_6011.method_12778(SCALE, scale);
        fadeStart = maxAge - 4; // start fading 4 ticks before death
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.method_73183().method_8608() && this.field_6012 == 1) {
            // Chosen once from eight colors; index 7 falls through to the default branch.
            int colorIndex = this.method_73183().field_9229.method_43048(8);
            int color = switch (colorIndex) {
                case 0 -> 0xFF4CC9F0;
                case 1 -> 0xFFB5179E;
                case 2 -> 0xFF7209B7;
                case 3 -> 0xFF3A86FF;
                case 4 -> 0xFF06D6A0;
                case 5 -> 0xFFFFBE0B;
                case 6 -> 0xFFFF6B6B;
                default -> 0xFFFFC857;
            };
            ColorOverlayState.set(color);
        }
        effectTick++;

        // Grow to full scale over 3 ticks
        float spawnProgress = Math.min(1f, effectTick / 3f);
        // Scale runs 0.267, 0.533, then 0.8 from the third call on, replacing the value given to
        // init. Only the side where method_8608() is false writes it to SCALE.
        if (spawnProgress < 1f) {
            scale = 0.8f * spawnProgress;
        } else {
            scale = 0.8f;
        }
        if (!this.method_73183().method_8608()) {
            this.field_6011.method_12778(SCALE, scale);
        }

        // Fade over 6 ticks
        int fadeStartTick = 2;
        int fadeDuration = 6;

        // Fade starts after call 2 and rises by 1/6 per call: call 3 gives 0.167, and call 8 gives
        // 1.0, the same call on which the entity is removed.
        if (effectTick > fadeStartTick) {
            float t = (float)(effectTick - fadeStartTick) / fadeDuration;
            fadeProgress = Math.min(1f, t);
        } else {
            fadeProgress = 0f;
        }

        // remove once the fade is done
        if (effectTick >= fadeStartTick + fadeDuration) {
            this.method_31472();
        }
    }

    public float getScale() {
        return this.field_6011.method_12789(SCALE);
    }

    public class_243 getDir() {
        return new class_243(
                this.field_6011.method_12789(DIR_X),
                this.field_6011.method_12789(DIR_Y),
                this.field_6011.method_12789(DIR_Z)
        );
    }

    /**
     * Repeats the 2 and 6 from method_5773 instead of reading fadeProgress, so changing either
     * timing means changing both places.
     */
    public float getFade() {
        if (effectTick < 2) return 0f;
        float t = (effectTick - 2) / 6f;
        return t >= 1f ? 1f : t;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Defaults point along +Z with scale 0.3, which is what getDir and getScale report before
        // the first write.
        builder.method_56912(DIR_X, 0F);
        builder.method_56912(DIR_Y, 0F);
        builder.method_56912(DIR_Z, 1F);
        builder.method_56912(SCALE, 0.3F);
    }


    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false; // never takes damage
    }

    /**
     * Both view hooks are empty, so none of this entity's fields, including dir, scale and
     * effectTick, pass through them.
     */
    @Override
    protected void method_5749(class_11368 view) {

    }

    @Override
    protected void method_5652(class_11372 view) {

    }

}
