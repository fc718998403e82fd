package com.bralator.bubbleup.config;

/**
 * Calculates the exact screen coordinates for the Soul Anchor HUD indicator.
 *
 * <p>The calculation is based on the selected {@link HudPosition},
 * the current screen size, and the icon dimensions.</p>
 *
 * <p>Offsets allow fine-tuning the final position.</p>
 */
public class HudPositionHelper {

    /**
     * Calculates the HUD rendering position.
     *
     * @param position selected HUD position
     * @param screenW screen width
     * @param screenH screen height
     * @param iconW icon width
     * @param iconH icon height
     * @param offsetX manual X offset
     * @param offsetY manual Y offset
     *
     * @return int array containing [x, y]
     */
    public static int[] getPosition(
            HudPosition position,
            int screenW,
            int screenH,
            int iconW,
            int iconH,
            int offsetX,
            int offsetY) {

        int x = 0, y = 0;

        switch (position) {

            case TOP_LEFT -> {
                x = 0;
                y = 4;
            }

            case TOP_CENTER -> {
                // Example: screenW 320 and iconW 16 give x = (320 - 16) / 2 = 152.
                x = (screenW - iconW) / 2;
                y = 0;
            }

            case CENTER_LEFT -> {
                x = 0;
                y = (screenH - iconH) / 2;
            }

            case CENTER_RIGHT -> {
                x = screenW - iconW;
                y = (screenH - iconH) / 2;
            }

            case BOTTOM_LEFT -> {
                x = 0;
                // Fixed at 24 pixels above the bottom edge, whatever the value of iconH.
                y = screenH - 24;
            }

            case BOTTOM_RIGHT -> {
                x = screenW - iconW;
                y = screenH - 24;
            }

            case LEFT_HOTBAR -> {
                // Measured from the screen center and independent of iconW. With screenW 320 this
                // gives x = 160 - 111 = 49.
                x = screenW / 2 - 111;
                y = screenH - 21;
            }

            case CENTER_HOTBAR -> {
                x = (screenW - iconW) / 2 + 2;
                y = screenH - 54;
            }

            case RIGHT_HOTBAR -> {
                // With screenW 320 this gives x = 160 + 91 = 251, independent of iconW.
                x = screenW / 2 + 91;
                y = screenH - 21;
            }
        }

        // Apply configured custom offsets.
        // Never apply X offset for vertically centered left/right positions.
        if (position != HudPosition.CENTER_LEFT &&
                position != HudPosition.CENTER_RIGHT) {
            x += offsetX;
        }
        // The Y offset applies to every position. Results are not clamped and can fall off screen.
        y += offsetY;

        return new int[]{x, y};
    }
}
