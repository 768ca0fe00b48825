/*
 * Draws the iron spear entity on the client through a model built once in the constructor. render
 * wraps its work in a push and a pop of the matrix stack, applies the interpolated yaw and pitch
 * rotations, and draws the model with TEXTURE. A glint is added when the entity reports
 * isEnchanted, and the base class's render is called last.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.IronSpearModel;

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
public class IronSpearEntityRenderer extends class_897<IronSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/iron_spear.png");
    private final IronSpearModel model;

    public IronSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        // The part the context returns for IronSpearModel.IRON_SPEAR becomes the model reused on
        // every frame.
        this.model = new IronSpearModel(context.method_32167(IronSpearModel.IRON_SPEAR));
    }

    @Override
    public void method_3936(IronSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // The -90 shift applies after interpolation. A yaw of 90 at tickDelta 1 yields a 0-degree
        // rotation about this axis.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(IronSpearEntity spearEntity) {
        // The same identifier comes back for every entity, so every iron spear shares one texture.
        return TEXTURE;
    }
}
