/*
 * Renders the fat cat entity with FatCuteCatModel, passing 0.7 to the superclass. method_62355
 * copies several flags and tick-interpolated values from the entity onto a class_10008 state.
 * method_4058 reads field_53364 and field_53298 from that state to shift and tilt the body after
 * the superclass transforms. method_62354 only casts and forwards to method_62355, so both update
 * paths fill the state the same way.
 */
package com.bralator.bubbleup.renderer.renders;

import com.bralator.bubbleup.entity.FatCuteCatEntity;
import com.bralator.bubbleup.model.FatCuteCatModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10008;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class FatCuteCatRenderer extends class_927<FatCuteCatEntity, class_10008, FatCuteCatModel> {
    public FatCuteCatRenderer(class_5617.class_5618 ctx) {
        super(ctx, new FatCuteCatModel(ctx.method_32167(FatCuteCatModel.LAYER)), 0.7F);
    }

    @Override
    public void method_62355(FatCuteCatEntity catEntity, class_10008 catEntityRenderState, float tickDelta) {
        // The superclass fills its fields first, and the cat-specific assignments below run after
        // it.
        super.method_62355(catEntity, catEntityRenderState, tickDelta);
        catEntityRenderState.field_53361 = catEntity.method_18276();
        catEntityRenderState.field_53362 = catEntity.method_5624();
        catEntityRenderState.field_53363 = catEntity.method_6172();
        // These three calls take tickDelta, so their values are interpolated between ticks.
        catEntityRenderState.field_53364 = catEntity.method_16082(tickDelta);
        catEntityRenderState.field_53365 = catEntity.method_16091(tickDelta);
        catEntityRenderState.field_53366 = catEntity.method_16095(tickDelta);
        catEntityRenderState.field_53298 = catEntity.method_61467();
        // field_53299 stays null unless method_6181 returns true.
        catEntityRenderState.field_53299 = catEntity.method_6181() ? catEntity.method_16096() : null;
    }

    @Override
    protected void method_4058(class_10008 catEntityRenderState, class_4587 matrixStack, float limbAngle, float limbDistance) {
        super.method_4058(catEntityRenderState, matrixStack, limbAngle, limbDistance);

        // A power of zero or less skips the extra shift and tilt entirely.
        float power = catEntityRenderState.field_53364;
        if (power > 0f) {
            // Offsets grow linearly with power. At power 0.5 the body moves by (0.2, 0.075, 0.05)
            // before the field_40718 rotation.
            matrixStack.method_46416(0.4F * power, 0.15F * power, 0.1F * power);
            matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_17821(power, 0.0F, 90.0F)));

            if (catEntityRenderState.field_53298) {
                // When field_53298 is set, the body slides a further 0.15 times power along x,
                // after the rotation.
                matrixStack.method_46416(0.15F * power, 0.0F, 0.0F);
            }
        }
    }

    @Override
    public class_10008 method_55269() {
        return new class_10008();
    }

    @Override
    public class_2960 method_3885(class_10008 state) {
        // Every state uses the same texture.
        return class_2960.method_60655("bubble-up", "textures/entity/fat_cute_cat.png");
    }

    @Override
    public void method_62354(class_1297 entity, class_10017 state, float tickDelta) {
        // Unchecked casts: an argument of another type throws ClassCastException.
        this.method_62355((FatCuteCatEntity) entity, (class_10008) state, tickDelta);
    }

    protected float method_55831(class_10017 state) {
        // Casts the state to class_10042 before delegating, so any other state type fails the
        // cast.
        return super.method_55832((class_10042) state);
    }
}
