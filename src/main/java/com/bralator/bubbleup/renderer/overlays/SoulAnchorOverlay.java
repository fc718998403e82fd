package com.bralator.bubbleup.renderer.overlays;

import com.bralator.bubbleup.config.BubbleUpConfig;
import com.bralator.bubbleup.config.ConfigManager;
import com.bralator.bubbleup.config.HudIndicator;
import com.bralator.bubbleup.config.HudIndicatorHelper;
import com.bralator.bubbleup.config.HudPosition;
import com.bralator.bubbleup.config.HudPositionHelper;
import com.bralator.bubbleup.mixin.accessors.BossBarHudAccessor;
import com.bralator.bubbleup.states.ClientSoulAnchorState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_337;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

/**
 * Renderer for the Soul Anchor HUD indicator.
 * Shows a visual indicator when the player has placed a Soul Anchor,
 * and plays a breaking animation when it is removed.
 */
@Environment(EnvType.CLIENT)
public class SoulAnchorOverlay {

    /**
     * Draws only when an anchor is placed or an animation is running. Otherwise it returns before
     * reading the screen or boss bars.
     */
    public static void renderOverlay(class_332 drawContext, class_9779 rtc) {
        BubbleUpConfig config = ConfigManager.getConfig();
        class_310 client = class_310.method_1551();

        // Only render if player exists
        if (client.field_1724 == null) {
            return;
        }

        // Only show indicator if anchor is placed OR breaking animation is playing
        if (!ClientSoulAnchorState.hasSoulAnchor && ClientSoulAnchorState.animation == ClientSoulAnchorState.Animation.NONE) {
            return;
        }

        int screenWidth = drawContext.method_51421();
        int screenHeight = drawContext.method_51443();

        // Get indicator properties
        HudIndicator indicator = HudIndicatorHelper.getIndicator(config.soulAnchorPosition);

        // Check for boss bar auto-adjustments if positioned at TOP_CENTER
        HudPosition position = config.soulAnchorPosition;
        // Boss bar rules apply only at TOP_CENTER. With 1-3 bars the indicator goes below them,
        // with 4+ it moves to TOP_LEFT, and with 0 it stays at the configured position.
        if (position == HudPosition.TOP_CENTER) {
            // Check if boss bars are visible
            class_337 hud = client.field_1705.method_1740();
            // The cast only succeeds if the boss bar HUD implements BossBarHudAccessor, and it
            // throws otherwise.
            BossBarHudAccessor accessor = (BossBarHudAccessor) hud;
            int bossBarCount = accessor.bubbleup$getBossBars().size();

            // Auto-fix: If exactly 1-3 boss bars, render at same X as boss bar
            if (bossBarCount > 0 && bossBarCount <= 3 && ClientSoulAnchorState.animation != ClientSoulAnchorState.Animation.BREAKING) {
                // This path returns before the breaking branch, which is why its condition
                // excludes BREAKING.
                drawBossBarIndicator(drawContext, indicator, screenWidth, bossBarCount);
                return; // Exit early
            }

            // Auto-fix: If 4+ boss bars, reposition to TOP_LEFT
            if (bossBarCount > 3) {
                // The position and texture switch together. The Creative hotbar check below still
                // reads the configured position, not this one.
                position = HudPosition.TOP_LEFT;
                indicator = HudIndicatorHelper.getIndicator(position);
            }
            // If 0 boss bars, continue with original position
        }

        // Calculate position
        int[] pos = HudPositionHelper.getPosition(
                position,
                screenWidth,
                screenHeight,
                20,
                20,
                config.soulAnchorOffsetX,
                config.soulAnchorOffsetY
        );

        // Special case: if positioned at CENTER_HOTBAR and the player is in Creative mode,
        // reposition to just above the hotbar.
        if (config.soulAnchorPosition == HudPosition.CENTER_HOTBAR && client.field_1724.method_68876() == class_1934.field_9220) {
            // Place indicator 20px above the hotbar (hotbar top is at screenHeight - 20)
            pos[1] = screenHeight - 20 - 20;
            // X remains centered (matches previous behavior)
        }

        // Handle Breaking Animation
        if (ClientSoulAnchorState.animation == ClientSoulAnchorState.Animation.BREAKING) {
            // Override indicator to use the top-left texture
            indicator = HudIndicatorHelper.getIndicator(HudPosition.TOP_LEFT);

            // The breaking animation ignores pos and the configured offsets. It always plays at
            // screen center with the TOP_LEFT texture at 96 px.
            Matrix3x2fStack matrices = drawContext.method_51448();
            matrices.pushMatrix();

            // Animation parameters
            int animationSize = 96; // Large size (1.5x of 64) to fill the screen center

            // Center point of animation
            float centerX = screenWidth / 2.0f;
            float centerY = screenHeight / 2.0f;

            // Transform order: move to center, scale, rotate, then shift by -48. That last shift
            // makes the texture shrink and spin about its own middle.
            matrices.translate(centerX, centerY);

            // Animation progress with interpolation
            float duration = 20.0f;
            // Progress is (ticks + fractional tick) / 20, clamped to 1. For example, 10 ticks plus
            // 0.5 gives 0.525, which eases to about 0.89.
            float progress = (ClientSoulAnchorState.animationTicks + rtc.method_60637(false)) / duration;
            progress = Math.min(progress, 1.0f);

            // Ease out cubic for smooth convergence
            float eased = 1.0f - (float)Math.pow(1.0f - progress, 3.0);

            // 1. Compress (Scale from 1.8x down to 1.0x)
            // Start large and shrink to normal size where it would be rendered
            float scale = 1.8f - (0.8f * eased);
            // At progress 0.5, eased is 0.875. That gives a scale of 1.1, a rotation of 236.25
            // degrees and an alpha of 31.
            matrices.scale(scale, scale);

            // 2. Rotate (0 to 270 degrees)
            float degrees = eased * 270.0f;
            matrices.rotate((float) Math.toRadians(degrees));

            // Center the texture on our coordinate origin
            matrices.translate(-animationSize / 2.0f, -animationSize / 2.0f);

            // 3. Fade out
            int alpha = (int)((1.0f - eased) * 255);
            // At progress 1 the alpha reaches 0, so the final frame is fully transparent while
            // staying white.
            int color = (alpha << 24) | 0x00FFFFFF;

            // Render the image using the animation size
            drawContext.method_25291(
                    class_10799.field_56883,
                    indicator.texture,
                    0,
                    0,
                    0,
                    0,
                    animationSize,
                    animationSize,
                    animationSize,
                    animationSize,
                    color
            );

            // This pop must match the push above. The return also keeps the static icon from
            // drawing over the animation.
            matrices.popMatrix();
            return; // Don't render the static icon if we are animating
        }

        // Render normal indicator
        // Draw the indicator
        drawContext.method_25291(
                class_10799.field_56883,
                indicator.texture,
                pos[0],
                pos[1],
                0,
                0,
                indicator.size,
                indicator.size,
                indicator.size,
                indicator.size,
                indicator.color
        );
    }

    /**
     * Draws the indicator horizontally centered, below the visible boss bars,
     * when there are 1-3 boss bars.
     */
    private static void drawBossBarIndicator(class_332 drawContext, HudIndicator indicator,
                                             int screenWidth, int bossBarCount) {
        // X position: center (same as vanilla boss bars)
        int x = (screenWidth - indicator.size) / 2;
        // The indicator sits 19 px below each visible bar, so 2 bars put it at y 38. X uses the
        // same centering as the bars.
        int y = bossBarCount * 19; // 19px per boss bar

        // Draw the indicator
        drawContext.method_25291(
                class_10799.field_56883,
                indicator.texture,
                x,
                y,
                0,
                0,
                indicator.size,
                indicator.size,
                indicator.size,
                indicator.size,
                indicator.color
        );
    }
}
