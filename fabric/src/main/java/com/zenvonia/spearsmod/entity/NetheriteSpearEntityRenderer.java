/*
 * Renders the netherite spear entity for the client. The constructor builds the model from the
 * context's part for NETHERITE_SPEAR. During each render the matrix stack is pushed and rotated by
 * the yaw and pitch, which are interpolated with tickDelta. The model is drawn through a consumer
 * chosen from TEXTURE and the enchantment flag, then the stack is popped before the base renderer
 * runs.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.model.NetheriteSpearModel;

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
public class NetheriteSpearEntityRenderer extends class_897<NetheriteSpearEntity> {
    public static final class_2960 TEXTURE = new class_2960("spearsmod:textures/entity/netherite_spear.png");
    private final NetheriteSpearModel model;

    public NetheriteSpearEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new NetheriteSpearModel(context.method_32167(NetheriteSpearModel.NETHERITE_SPEAR));
    }

    @Override
    public void method_3936(NetheriteSpearEntity spearEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // Yaw blends between field_5982 and method_36454 by tickDelta. At tickDelta 0 only
        // field_5982 counts, so 40 gives -50 degrees after the -90 offset.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_5982, spearEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, spearEntity.field_6004, spearEntity.method_36455()) + 90.0F));
        // The render layer comes from method_3931, so changing TEXTURE alters what this consumer
        // draws with.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(spearEntity)), false, spearEntity.isEnchanted());
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        // Because it runs after the pop, the base class works on the stack's original transform.
        super.method_3936(spearEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(NetheriteSpearEntity spearEntity) {
        return TEXTURE;
    }
}
