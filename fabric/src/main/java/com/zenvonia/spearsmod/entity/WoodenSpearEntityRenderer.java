/*
 * Renders the wooden spear entity on the client. The constructor turns the context's part for
 * WOODEN_SPEAR into the model. On each frame a pushed matrix stack is rotated by the interpolated
 * yaw and pitch, and the model is drawn using TEXTURE with an optional enchantment glint. The
 * stack is popped before the base renderer's render call. method_3931 always returns TEXTURE.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.WoodenSpearModel;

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
public class WoodenSpearEntityRenderer extends class_897<WoodenSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/wooden_spear.png");
    private final WoodenSpearModel model;

    public WoodenSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new WoodenSpearModel(context.method_32167(WoodenSpearModel.WOODEN_SPEAR));
    }

    @Override
    public void method_3936(WoodenSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // Yaw interpolates linearly with tickDelta and is offset by -90. Values 0 and 100 at
        // tickDelta 0.3 give 30, so the rotation is -60 degrees.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        // The false argument and the isEnchanted flag go to class_918.method_29711 together with
        // the layer made from the texture.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        // Calling this after the pop keeps the spear's rotations out of the base class's
        // rendering.
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(WoodenSpearEntity spearEntity) {
        return TEXTURE;
    }
}
