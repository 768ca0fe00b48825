/*
 * Draws the six tiered spear items, wooden to netherite, with 3D models instead of a flat item
 * image. It keeps a cross-shaped model and a plain spear model, built from the client's entity
 * model set in the constructor and again on each resource reload. Each draw reads the ALT_MODEL
 * option: false pairs crossModel with a CROSS_ texture, and true pairs spearModel with a per-tier
 * texture. A stack of any other item draws nothing.
 */
package com.zenvonia.client;

import com.zenvonia.client.entity.SpearEntityRenderer;
import com.zenvonia.client.model.CrossSpearModel;
import com.zenvonia.client.model.SpearModel;
import com.zenvonia.config.SpearsModClientConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import com.zenvonia.spearsmod.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ModItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Not final, because the reload method swaps in newly built models.
     */
    private SpearModel spearModel;
    private CrossSpearModel crossModel;
    /**
     * Captured once when the renderer is built; the constructor and every reload read their layers
     * from it.
     */
    private final EntityModelSet entityModelSet = Minecraft.m_91087_().m_167973_();

    public ModItemRenderer() {
        // The second argument is the same model set that the entityModelSet field holds.
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        // Built here as well as on reload, so a draw before the first reload still has both
        // models.
        this.spearModel = new SpearModel(entityModelSet.m_171103_(SpearModel.LAYER_LOCATION));
        this.crossModel = new CrossSpearModel(entityModelSet.m_171103_(CrossSpearModel.LAYER_LOCATION));
    }

    @Override
    public void m_6213_(@NotNull ResourceManager resourceManager) {
        // Both references are replaced, not mutated, so later draws pick up parts built from the
        // reloaded resources.
        this.spearModel = new SpearModel(entityModelSet.m_171103_(SpearModel.LAYER_LOCATION));
        this.crossModel = new CrossSpearModel(entityModelSet.m_171103_(CrossSpearModel.LAYER_LOCATION));
    }

    @Override
    public void m_108829_(ItemStack pStack, @NotNull ItemDisplayContext pDisplayContext, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        // Read on every draw, so a changed option takes effect on the next frame without
        // rebuilding either model.
        if (!SpearsModClientConfig.ALT_MODEL.get()) {
            // Default: cross spear model
            if (pStack.m_150930_(ModItems.NETHERITE_SPEAR.get())) {
                // m_85836_ here and m_85849_ at the end of the branch form a pair, so the pose
                // stack leaves at the depth it came in with.
                pPoseStack.m_85836_();
                // The same three factors, 1, -1 and -1, are used in all twelve branches, so both
                // models share one orientation.
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                // The tier picks only the texture constant. The buffer is built from it together
                // with the stack's own m_41790_ value.
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_NETHERITE), false, pStack.m_41790_());
                // The four trailing 1.0F values are the same in every branch, so tiers differ only
                // by texture and, here, by model.
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                // Leaving this out would keep the transform applied after the method returns.
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.DIAMOND_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_DIAMOND), false, pStack.m_41790_());
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.GOLDEN_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_GOLDEN), false, pStack.m_41790_());
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.IRON_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_IRON), false, pStack.m_41790_());
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.STONE_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_STONE), false, pStack.m_41790_());
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.WOODEN_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, RenderType.m_110452_(SpearEntityRenderer.CROSS_WOODEN), false, pStack.m_41790_());
                this.crossModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            }
        } else if (SpearsModClientConfig.ALT_MODEL.get()) {
            // Alternative: plain spear model
            if (pStack.m_150930_(ModItems.NETHERITE_SPEAR.get())){
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                // The render type comes from spearModel's own method given the tier texture,
                // whereas the cross branch calls RenderType directly.
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.NETHERITE_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.DIAMOND_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.DIAMOND_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.GOLDEN_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.GOLDEN_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.IRON_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.IRON_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.STONE_SPEAR.get())) {
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.STONE_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            } else if (pStack.m_150930_(ModItems.WOODEN_SPEAR.get())) {
                // The wooden tier is checked last; nothing follows it, so a stack that reaches
                // here unmatched draws nothing.
                pPoseStack.m_85836_();
                pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
                VertexConsumer vertexconsumer = ItemRenderer.m_115222_(pBuffer, spearModel.m_103119_(SpearEntityRenderer.WOODEN_SPEAR), false, pStack.m_41790_());
                this.spearModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                pPoseStack.m_85849_();
            }
        }
    }
}
