/*
 * Renders the golden spear entity on the client. The model is created once in the constructor from
 * the part that the context holds for GoldenSpearModel.GOLDEN_SPEAR. Each frame a pushed matrix
 * stack is turned by the yaw and pitch, interpolated by tickDelta, and the model is drawn into a
 * layer built from TEXTURE. The stack is then popped and the base renderer called.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.GoldenSpearModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class GoldenSpearEntityRenderer extends class_897<GoldenSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/golden_spear.png");
    private final GoldenSpearModel model;

    public GoldenSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new GoldenSpearModel(context.method_32167(GoldenSpearModel.GOLDEN_SPEAR));
    }

    @Override
    public void method_3936(GoldenSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        // Pitch is blended the same way as yaw but offset by +90. Previous 0 and current 20 at
        // tickDelta 0.25 give 5, so the rotation is 95 degrees.
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        // The four 1.0F arguments draw the model with its color and alpha unscaled.
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        // This pop must pair with the push above, or the rotations would leak into whatever is
        // drawn later with this stack.
        matrixStack.method_22909();
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(GoldenSpearEntity spearEntity) {
        return TEXTURE;
    }
}
