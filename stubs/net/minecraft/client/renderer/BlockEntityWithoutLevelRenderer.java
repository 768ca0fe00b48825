// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws items with a custom renderer (SRG names, as the
// mod overrides them).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * In this stub, renderByItem draws nothing and a reload bakes nothing, unlike Minecraft, which
 * draws its own block-like items such as chests and shields.
 */
public class BlockEntityWithoutLevelRenderer implements ResourceManagerReloadListener {
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
    }

    @Override
    public void m_6213_(ResourceManager resourceManager) {
    }

    /** renderByItem */
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
    }
}
