/*
 * Draws the stone spear entity on the client. A StoneSpearModel is built once from the part the
 * context holds for STONE_SPEAR. render pushes the matrix stack, rotates it by the
 * tickDelta-interpolated yaw and pitch, and draws the model with TEXTURE, adding a glint when
 * isEnchanted is true. It pops the stack before handing off to the base class.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.StoneSpearModel;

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
public class StoneSpearEntityRenderer extends class_897<StoneSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/stone_spear.png");
    private final StoneSpearModel model;

    public StoneSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new StoneSpearModel(context.method_32167(StoneSpearModel.STONE_SPEAR));
    }

    @Override
    public void method_3936(StoneSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // The push isolates the rotations below so they end at the matching pop.
        matrixStack.method_22903();
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        // Pitch is blended by tickDelta between field_6004 and method_36455 and then shifted by
        // +90. From -10 to 10 at tickDelta 0.5 gives 0, so the rotation is 90 degrees.
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        // The default overlay constant and the four 1.0F values draw the spear with no tint.
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(StoneSpearEntity spearEntity) {
        return TEXTURE;
    }
}
