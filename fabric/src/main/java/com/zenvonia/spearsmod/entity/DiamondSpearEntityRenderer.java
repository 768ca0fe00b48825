/*
 * Draws a diamond spear entity on the client. The constructor builds the model once from the
 * context. Each frame the matrix stack is pushed, rotated by the entity's interpolated yaw and
 * pitch, and used to draw the model with the constant TEXTURE, then popped before the base class
 * renders. method_3931 supplies that same texture to the model's layer and to the base renderer.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.DiamondSpearModel;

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
public class DiamondSpearEntityRenderer extends class_897<DiamondSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/diamond_spear.png");
    private final DiamondSpearModel model;

    public DiamondSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new DiamondSpearModel(context.method_32167(DiamondSpearModel.DIAMOND_SPEAR));
    }

    @Override
    public void method_3936(DiamondSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // Yaw is blended by tickDelta between field_5982 and method_36454, then offset by -90. For
        // example, 10 and 30 at tickDelta 0.5 give 20, so the rotation is -70 degrees.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        // Passing isEnchanted lets the returned consumer add the glint effect for enchanted
        // spears.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        // This runs after the pop, so the base class sees the stack without the spear's rotations.
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(DiamondSpearEntity spearEntity) {
        return TEXTURE;
    }
}
