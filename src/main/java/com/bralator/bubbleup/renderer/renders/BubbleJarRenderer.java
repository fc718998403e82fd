/*
 * Draws the bubble jar item from a BubbleJarModel. method_65695 reads the stack's color, last-shot
 * tick, empty flag and tier texture into a RenderData record. method_65694 then positions the
 * model for the display context, sets the head angle and the foam animation on the model's parts,
 * and queues each part with an order number. The model's parts are changed on every draw, so their
 * pose reflects only the most recent call. Unbaked builds the renderer from a model layer and has
 * a unit codec, so it carries no configuration.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.items.BubbleJarItem;
import com.bralator.bubbleup.model.BubbleJarModel;
import com.bralator.bubbleup.registry.ModDataComponents;
import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10515;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class BubbleJarRenderer implements class_10515<BubbleJarRenderer.RenderData> {
    /**
     * Length of the lid's open-and-close swing in world ticks. Elapsed ticks are divided by it to
     * get a progress value from 0 to 1.
     */
    private static final float ANIM_DURATION = 6.5f;

    /**
     * Values read from a stack. color is the tint passed to the liquid part, lastShot is a world
     * tick, and texture is the tier's image.
     */
    @Environment(EnvType.CLIENT)
    public record RenderData(int color, long lastShot, boolean isEmpty, class_2960 texture) {}

    /**
     * Lid rotation at full open, which is -45 degrees in radians (about -0.785). It is also the
     * fixed angle for an empty jar.
     */
    private static final float MAX_OPEN_ANGLE = (float) Math.toRadians(-45.0);
    private final BubbleJarModel model;

    public BubbleJarRenderer(BubbleJarModel model) {
        this.model = model;
    }

    /**
     * Static, so it is shared by all renderer instances, and it is never cleared. It holds one
     * identifier per texture name, built on the first request.
     */
    private static final Map<String, class_2960> TEXTURE_CACHE = new HashMap<>();

    /**
     * Maps a bare name such as bubble_jar to textures/item/bubble_jar.png in the bubble-up
     * namespace.
     */
    private static class_2960 getCachedTexture(String textureName) {
        return TEXTURE_CACHE.computeIfAbsent(textureName,
                name -> class_2960.method_60655("bubble-up", "textures/item/" + name + ".png"));
    }

    @Override
    public void method_65694(@Nullable RenderData data, class_811 displayContext, class_4587 matrices,
                              class_11659 queue, int light, int overlay, boolean glint, int extraBuffer)
    {
        // With no data nothing is drawn, and the matrix stack is left untouched.
        if (data == null) return;

        class_2960 texture = data.texture();
        // Both layers come from the same texture. The base and head use the first; the liquid,
        // foam and inner parts use the second.
        class_1921 solid = class_1921.method_23576(texture);
        class_1921 translucent = class_1921.method_23580(texture);

        matrices.method_22903();
        applyDisplayTransform(displayContext, matrices);
        // After the context offset, flips the model 180 degrees about field_40714 and then halves
        // its size.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180f));
        matrices.method_22905(0.5f, 0.5f, 0.5f);

        // Must run before the head is queued so that its angle applies to this draw.
        updateHeadAnimation(data);

        if (!data.isEmpty()) {
            // Foam animates only while the jar holds liquid. An empty jar keeps whatever
            // visibility the foam parts last had, but the foam is not queued.
            updateFoamAnimation();
            // The liquid takes the stack's color as its tint. Order 3 matches the other
            // translucent parts, while the base uses 1 and the head uses 2.
            renderTintedPart(model.getLiquid(), matrices, queue, translucent, light, overlay, data.color(), 3);
            renderPart(model.getFoam(), matrices, queue, translucent, light, overlay, glint, 3);
        }

        renderPart(model.getBase(), matrices, queue, solid, light, overlay, glint, 1);
        renderPart(model.getHead(), matrices, queue, solid, light, overlay, glint, 2);
        // The inner part is always queued, tinted white with an alpha of 0xD0 (208 of 255).
        renderTintedPart(model.getInner(), matrices, queue, translucent, light, overlay, 0xD0FFFFFF, 3);

        matrices.method_22909();
    }

    /**
     * An empty jar stays fully open; otherwise the lid swings open and back once after each shot.
     * Example: 3.25 ticks after lastShot, progress is 0.5 and sin gives 1, so the angle is the
     * full -45 degrees. At 6.5 ticks or later it is back to about 0.
     */
    private void updateHeadAnimation(RenderData data) {
        if (data.isEmpty()) {
            model.getHead().field_3654 = MAX_OPEN_ANGLE;
        } else {
            class_310 client = class_310.method_1551();
            // With no world loaded the tick is 0. With the default lastShot of -1000, elapsed is
            // 1000, progress clamps to 1, and sin(pi) leaves the lid about closed.
            long currentTick = client.field_1687 != null ? client.field_1687.method_8510() : 0;
            long elapsed = currentTick - data.lastShot();

            // The clamp holds shots in the future at progress 0 and long-past shots at progress 1.
            // sin is about 0 at both ends, so the lid is closed.
            float progress = Math.max(0.0f, Math.min(1.0f, elapsed / ANIM_DURATION));
            float animFactor = (float) Math.sin(progress * Math.PI);
            model.getHead().field_3654 = MAX_OPEN_ANGLE * animFactor;
        }
    }

    /**
     * Driven by wall-clock time, so every jar animates in step. Time wraps every 100 seconds, and
     * the phase restarts when it does.
     */
    private void updateFoamAnimation() {
        float time = (System.currentTimeMillis() % 100000L) / 1000.0f;
        // foam1 and foam2 take turns every half-period of sin(2t), which is about 1.57 s. foam3
        // follows the same wave shifted by 1.5 radians.
        boolean phaseA = Math.sin(time * 2f) > 0;
        boolean phaseB = Math.sin(time * 2f + 1.5f) > 0;

        model.getFoam1().field_3665 = phaseA;
        model.getFoam2().field_3665 = !phaseA;
        model.getFoam3().field_3665 = phaseB;

        float wave = (float) Math.sin(time * 1.5f);
        // The foam base's field_37939 swings between 0.96 and 1.04 with a period of about 4.2 s.
        model.getFoamBase().field_37939 = 1f + wave * 0.04f;
    }

    /**
     * Two contexts get only an offset, and two more get an offset plus a -90 degree turn about
     * field_40716. All of this happens before the shared flip and scale. Any other context gets no
     * extra transform.
     */
    private void applyDisplayTransform(class_811 context, class_4587 matrices) {
        switch (context) {
            case field_4322 -> matrices.method_46416(0.0f, 0.5f, 0.4f);
            case field_4321 -> matrices.method_46416(1.0f, 0.5f, 0.4f);
            case field_4320, field_4323 -> {
                matrices.method_46416(0.5f, 0.3f, 0.45f);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(-90f));
            }
            default -> {}
        }
    }

    private void renderPart(class_630 part, class_4587 matrices, class_11659 queue,
                             class_1921 layer, int light, int overlay, boolean glint, int order) {
        queue.method_73529(order).method_73493(part, matrices, layer, light, overlay, null, false, glint);
    }

    private void renderTintedPart(class_630 part, class_4587 matrices, class_11659 queue,
                                   class_1921 layer, int light, int overlay, int color, int order) {
        queue.method_73529(order).method_73492(part, matrices, layer, light, overlay, null, color, null);
    }

    @Override
    public RenderData method_65695(class_1799 stack) {
        // Falls back to the plain bubble_jar texture when the stack holds some other item.
        class_2960 texture = getCachedTexture("bubble_jar");
        if (stack.method_7909() instanceof BubbleJarItem jarItem) {
            texture = getCachedTexture(jarItem.getTier().getTexture());
        }
        // Defaults: color 0; lastShot -1000, so the lid rests closed; and empty true, so a stack
        // without the component draws as an empty jar with the lid fully open.
        return new RenderData(
                stack.method_58695(ModDataComponents.BUBBLE_JAR_NEXT_COLOR, 0),
                stack.method_58695(ModDataComponents.BUBBLE_JAR_LAST_SHOT, -1000L),
                stack.method_58695(ModDataComponents.BUBBLE_JAR_EMPTY, Boolean.TRUE),
                texture
        );
    }

    /**
     * Adds no vertices, so the set is left unchanged.
     */
    @Override
    public void method_72175(Set<Vector3f> vertices) {}

    @Environment(EnvType.CLIENT)
    public record Unbaked() implements class_10515.class_10516 {
        /**
         * Unit codec: Unbaked has no fields, so every decode yields the same empty instance.
         */
        public static final MapCodec<Unbaked> CODEC = MapCodec.unit(new Unbaked());

        @Override
        public MapCodec<? extends class_10515.class_10516> method_65696() {
            return CODEC;
        }

        @Override
        public class_10515<?> method_65698(class_10515.class_11695 context) {
            // Bakes the model root from BubbleJarModel.MODEL_LAYER through the context, so each
            // baked renderer gets its own model instance.
            class_630 root = context.comp_3391().method_32072(BubbleJarModel.MODEL_LAYER);
            return new BubbleJarRenderer(new BubbleJarModel(root));
        }
    }
}
