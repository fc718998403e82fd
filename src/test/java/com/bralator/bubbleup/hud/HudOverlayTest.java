/*
 * Three tests render the HUD through TestGame.hud(client) and search the returned class_332's
 * drawn list of Drawn entries. drawn matches one square draw exactly, while fullScreen accepts any
 * frame drawn at full class_310.WIDTH by HEIGHT in a given color. The soul anchor test changes the
 * shared config, ClientSoulAnchorState and the boss bar map, then resets them in finally.
 */
package com.bralator.bubbleup.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.bralator.bubbleup.TestGame;
import com.bralator.bubbleup.config.BubbleUpConfig;
import com.bralator.bubbleup.config.ConfigManager;
import com.bralator.bubbleup.config.HudPosition;
import com.bralator.bubbleup.mixin.accessors.BossBarHudAccessor;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.renderer.overlays.SoapOverlayRenderer;
import com.bralator.bubbleup.renderer.overlays.SoulOverlayRenderer;
import com.bralator.bubbleup.states.ClientSoulAnchorState;
import com.bralator.bubbleup.states.ColorOverlayState;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_345;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class HudOverlayTest {

    private static void give(class_310 client, class_1291 effect, int amplifier) {
        client.field_1724.method_6092(new class_1293(class_7923.field_41174.method_47983(effect), 200, amplifier));
    }

    private static boolean drawn(class_332 hud, Object what, int x, int y, int size, int color) {
        // Builds a Drawn with equal width and height and relies on contains, so every field,
        // including color, must match.
        return hud.drawn.contains(new class_332.Drawn(what, x, y, size, size, color));
    }

    private static boolean fullScreen(class_332 hud, Object[] frames, int color) {
        // Accepts any entry of frames, so the check does not depend on which frame is drawn.
        return hud.drawn.stream().anyMatch(d -> Arrays.asList(frames).contains(d.what()) && d.width() == class_310.WIDTH && d.height() == class_310.HEIGHT
                && d.color() == color);
    }

    @Test
    void soulEssenceDrawsTheSoulOutline() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        give(client, ModEffects.SOUL_ESSENCE, 0);

        assertTrue(fullScreen(TestGame.hud(client), SoulOverlayRenderer.SOUL_OUTLINE_FRAMES, 0xABFFFFFF));
    }

    @Test
    void overlaysFollowTheirEffectsUnlessTheHudIsHidden() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        // Argument 1 here, unlike 0 in the test above, and the soul outline must then be absent.
        give(client, ModEffects.SOUL_ESSENCE, 1);
        give(client, ModEffects.SOAPY_BARRIER, 0);
        give(client, ModEffects.BUBBLING_INFECTION, 0);
        give(client, ModEffects.HARMONY, 0);

        class_332 hud = TestGame.hud(client);
        assertFalse(fullScreen(hud, SoulOverlayRenderer.SOUL_OUTLINE_FRAMES, 0xABFFFFFF));
        assertTrue(fullScreen(hud, SoapOverlayRenderer.SOAP_OUTLINE_FRAMES, ColorOverlayState.colorBubble));
        // Looks for an untextured full-width draw whose low 24 bits are 0x640000; the mask ignores
        // the top byte.
        assertTrue(hud.drawn.stream().anyMatch(d -> d.what() == null && d.width() == class_310.WIDTH && (d.color() & 0xFFFFFF) == 0x640000));
        assertTrue(hud.drawn.stream().anyMatch(d -> d.x() == class_310.WIDTH / 2 - 92 && d.y() == class_310.HEIGHT - 54 && d.width() == 83));

        // With field_1842 true the whole list must be empty; it is set back to false once checked.
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), TestGame.hud(client).drawn);
        client.field_1690.field_1842 = false;
    }

    @Test
    void soulAnchorIndicatorFollowsTheConfigTheBossBarsAndBreaks() {
        TestGame game = new TestGame();
        class_310 client = game.client(game.player(0.5, 0.5));
        BubbleUpConfig config = ConfigManager.getConfig();
        Map<UUID, class_345> bossBars = ((BossBarHudAccessor) client.field_1705.method_1740()).bubbleup$getBossBars();
        // hasSoulAnchor and the config come from static or shared state, which is why the finally
        // block restores them.
        ClientSoulAnchorState.hasSoulAnchor = true;
        class_2960 plain = indicator("");
        try {
            config.soulAnchorPosition = HudPosition.BOTTOM_RIGHT;
            config.soulAnchorOffsetX = -5;
            config.soulAnchorOffsetY = 3;
            // x WIDTH - 25 is WIDTH - 20 plus offset -5, for a 20-wide square in color -1.
            assertTrue(drawn(TestGame.hud(client), plain, class_310.WIDTH - 25, class_310.HEIGHT - 21, 20, -1));

            config.soulAnchorPosition = HudPosition.TOP_CENTER;
            bossBars.put(UUID.randomUUID(), new class_345());
            bossBars.put(UUID.randomUUID(), new class_345());
            // With two boss bars the expected draw is the _hotbar texture, 16 wide at (WIDTH - 16)
            // / 2 and y 38; the -5 and 3 offsets still set do not enter this x.
            assertTrue(drawn(TestGame.hud(client), indicator("_hotbar"), (class_310.WIDTH - 16) / 2, 38, 16, -1));
            bossBars.put(UUID.randomUUID(), new class_345());
            bossBars.put(UUID.randomUUID(), new class_345());
            // At four boss bars the plain 20-wide texture returns, at x -5, which is offset -5
            // from 0.
            assertTrue(drawn(TestGame.hud(client), plain, -5, 7, 20, -1));

            ClientSoulAnchorState.startBreaking();
            // Once breaking starts, the plain texture is drawn at 0, 0, 96 wide, in 0xFFFFFFFF;
            // after 20 method_1574 calls nothing is drawn at all.
            assertTrue(drawn(TestGame.hud(client), plain, 0, 0, 96, 0xFFFFFFFF));
            for (int i = 0; i < 20; i++) {
                client.method_1574();
            }
            assertEquals(List.of(), TestGame.hud(client).drawn);
        } finally {
            // Restores TOP_CENTER, zero offsets, no boss bars and the false flag whatever
            // happened, so later tests see these values.
            config.soulAnchorPosition = HudPosition.TOP_CENTER;
            config.soulAnchorOffsetX = 0;
            config.soulAnchorOffsetY = 0;
            bossBars.clear();
            ClientSoulAnchorState.hasSoulAnchor = false;
        }
    }

    /**
     * An empty suffix gives the plain texture path, and "_hotbar" the variant.
     */
    private static class_2960 indicator(String suffix) {
        return class_2960.method_60655("bubble-up", "textures/gui/hud/soul_anchor_indicator" + suffix + ".png");
    }
}
