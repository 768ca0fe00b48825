/*
 * createBodyLayer defines the one child part "cross" that the constructor looks up by name and
 * m_7695_ draws, so the name must match in both places or getChild fails. The layer's 32x32
 * texture size and the shared texture offset 0,0 mean both planes map the same region of whatever
 * texture the caller binds, and the constructor passes RenderType::m_110452_ as the function that
 * turns that texture into a render type.
 */
package com.zenvonia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The default item model: two flat planes crossing along the spear, each showing the spear's
 * texture.
 */
public class CrossSpearModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("spearsmod", "cross_spear"), "main");
    private final ModelPart cross;

    public CrossSpearModel(ModelPart root) {
        super(RenderType::m_110452_);
        this.cross = root.getChild("cross");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The first plane lies in z = 0 and spans x -8 to 8, the second lies in x = 0 and spans z
        // -8 to 8; both run y -16 to 16, so they cross along the y axis with zero thickness.
        meshdefinition.getRoot().addOrReplaceChild("cross",
            CubeListBuilder.create()
                .texOffs(0, 0).addBox(-8.0F, -16.0F, 0.0F, 16.0F, 32.0F, 0.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(0.0F, -16.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)),
            PartPose.ZERO);
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.cross.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
