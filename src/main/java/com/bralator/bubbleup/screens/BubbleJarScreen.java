/*
 * Renders the client-side bubble jar container screen. The constructor sets the screen size and
 * takes the capacity and background texture from the handler's tier. The background pass draws
 * that texture, and the foreground pass writes the handler's bubble count as count/max in a color
 * that pulses between two tones picked by fill level. Colors are worked out from the clock on
 * every frame, so no animation state is kept.
 */
package com.bralator.bubbleup.screens;

import com.bralator.bubbleup.data.BubbleJarTier;
import com.bralator.bubbleup.items.BubbleJarScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class BubbleJarScreen extends class_465<BubbleJarScreenHandler> {
    private BubbleJarTier tier;
    private int maxCount = 100;
    private class_2960 TEXTURE;

    public BubbleJarScreen(BubbleJarScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;
        this.field_2779 = 256;
        this.field_25270 = 127;
        this.tier = handler.getTier();
        this.maxCount = tier.getMaxCapacity();
        // The path is built from the tier's texture name, so each tier needs a matching png under
        // textures/gui/container in the bubble-up namespace.
        this.TEXTURE = class_2960.method_60655("bubble-up", "textures/gui/container/" + tier.getTexture() + ".png");
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_25268 = 43;
    }

    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);

        int count = this.field_2797.getBubbleCount();
        String text = count + "/" + maxCount;

        int posX = 102;
        int color;

        // Branch order matters: a full jar shows only the capacity, shifted right 12, and any
        // other count of 100 or more takes the blue-purple branch before the half-full test. With
        // capacity 500, count 120 gives x 90 in blue-purple, count 300 gives x 96 in green, and
        // count 60 falls to orange-purple at x 96 because it is under 250.
        if (count == maxCount) {
            text = String.valueOf(maxCount);
            posX += 12;
            color = getPulsingAnim(0xFF60E2FC, 0xFF2A8AF7);
        } else if (count >= 100) {
            posX -= 12;
            color = getPulsingAnim(0xFF346BEB, 0xFFA434EB);
        } else if (count >= (maxCount / 2)) {
            posX -= 6;
            color = getPulsingAnim(0xFF6CFF7C, 0xFF39D5C5);
        } else if (count >= 10) {
            posX -= 6;
            color = getPulsingAnim(0xFFFFAC38, 0xFFA136FF);
        } else {
            color = getPulsingAnim(0xFFED1F29, 0xFFA14246);
        }

        context.method_27535(
                this.field_22793,
                class_2561.method_43470(text),
                posX,
                43,
                color
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    private int getPulsingAnim(int color, int secondaryColor) {
        // The sine of milliseconds times 0.006 repeats about every 1047 ms, and shifting by 1 then
        // halving maps it to 0..1 for the blend.
        float progress = (float) ((Math.sin(System.currentTimeMillis() * 0.006) + 1.0) / 2);
        return lerpColor(color, secondaryColor, progress);
    }

    private int lerpColor(int from, int to, float delta) {
        // Alpha uses an unsigned shift because opaque colors such as 0xFF... are negative ints,
        // and a signed shift would give -1 instead of 255.
        int a = class_3532.method_48781(delta, (from >>> 24), (to >>> 24));
        int r = class_3532.method_48781(delta, (from >> 16) & 0xFF, (to >> 16) & 0xFF);
        int g = class_3532.method_48781(delta, (from >> 8) & 0xFF, (to >> 8) & 0xFF);
        int b = class_3532.method_48781(delta, from & 0xFF, to & 0xFF);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
