/*
 * Draws a thrown spear entity: the SpearModel baked once in the constructor is turned to the
 * spear's interpolated yaw and pitch, then drawn with the texture getTextureLocation picks from
 * the weapon stack the entity carries. getTextureLocation chooses among the six plain tier
 * textures only. One model instance serves every spear this renderer draws, so the tiers differ
 * only in texture.
 */
package com.zenvonia.client.entity;

import com.zenvonia.client.model.SpearModel;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.init.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

/**
 * Draws every thrown spear with the spear model and its tier's texture; also holds the textures
 * that the item renderer reads.
 */
public class SpearEntityRenderer extends EntityRenderer<SpearEntity> {
    /**
     * One texture per tier, all under textures/entity in the spearsmod namespace;
     * getTextureLocation returns one of these six.
     */
    public static final ResourceLocation WOODEN_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/wooden_spear.png");
    public static final ResourceLocation STONE_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/stone_spear.png");
    public static final ResourceLocation IRON_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/iron_spear.png");
    public static final ResourceLocation GOLDEN_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/golden_spear.png");
    public static final ResourceLocation DIAMOND_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/diamond_spear.png");
    public static final ResourceLocation NETHERITE_SPEAR = ResourceLocation.parse("spearsmod:textures/entity/netherite_spear.png");
    /**
     * The cross textures follow the same naming with a cross_ prefix; getTextureLocation never
     * returns them.
     */
    public static final ResourceLocation CROSS_WOODEN = ResourceLocation.parse("spearsmod:textures/entity/cross_wooden_spear.png");
    public static final ResourceLocation CROSS_STONE = ResourceLocation.parse("spearsmod:textures/entity/cross_stone_spear.png");
    public static final ResourceLocation CROSS_IRON = ResourceLocation.parse("spearsmod:textures/entity/cross_iron_spear.png");
    public static final ResourceLocation CROSS_GOLDEN = ResourceLocation.parse("spearsmod:textures/entity/cross_golden_spear.png");
    public static final ResourceLocation CROSS_DIAMOND = ResourceLocation.parse("spearsmod:textures/entity/cross_diamond_spear.png");
    public static final ResourceLocation CROSS_NETHERITE = ResourceLocation.parse("spearsmod:textures/entity/cross_netherite_spear.png");
    private final SpearModel model;

    /**
     * bakeLayer looks SpearModel.LAYER_LOCATION up among the registered layer definitions, so
     * SpearModel's layer must be registered before this renderer is created.
     */
    public SpearEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new SpearModel(context.bakeLayer(SpearModel.LAYER_LOCATION));
    }

    @Override
    public void render(SpearEntity spearEntity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Yaw and pitch are blended between the last two ticks; -90 and +90 lay the model along
        // its flight path.
        poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTick, spearEntity.yRotO, spearEntity.getYRot()) - 90.0F));
        // With yRotO 10, yRot 20 and partialTick 0.5 the yaw turn is 15 - 90 = -75 degrees; with
        // xRotO 0 and xRot 30 the pitch turn is 15 + 90 = 105 degrees.
        poseStack.mulPose(Axis.ZP.rotationDegrees(Mth.lerp(partialTick, spearEntity.xRotO, spearEntity.getXRot()) + 90.0F));
        // Enchanted spears get the glint.
        VertexConsumer vertexConsumer = ItemRenderer.m_115222_(buffer, this.model.m_103119_(this.getTextureLocation(spearEntity)), false, spearEntity.isFoil());
        // All four colour factors are 1.0, so the texture is drawn untinted and opaque, with no
        // damage overlay.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.render(spearEntity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    /**
     * The texture of the thrown item's tier.
     */
    @Override
    public ResourceLocation getTextureLocation(SpearEntity spearEntity) {
        // Checks run stone, iron, golden, diamond, netherite in that order and the first match
        // wins, so a thrown netherite spear fails four checks before matching; the wooden spear
        // and any stack none of the five accept fall through to WOODEN_SPEAR.
        ItemStack weapon = spearEntity.getWeaponItem();
        if (weapon.m_150930_(ModItems.STONE_SPEAR.get())) {
            return STONE_SPEAR;
        } else if (weapon.m_150930_(ModItems.IRON_SPEAR.get())) {
            return IRON_SPEAR;
        } else if (weapon.m_150930_(ModItems.GOLDEN_SPEAR.get())) {
            return GOLDEN_SPEAR;
        } else if (weapon.m_150930_(ModItems.DIAMOND_SPEAR.get())) {
            return DIAMOND_SPEAR;
        } else if (weapon.m_150930_(ModItems.NETHERITE_SPEAR.get())) {
            return NETHERITE_SPEAR;
        }
        return WOODEN_SPEAR;
    }
}
