/*
 * Defines the spear's geometry in createLayer and draws it from the baked root's "group" part. The
 * shaft is group's own box and the four head cubes are its children, so their offsets and
 * rotations are relative to group's pose and move with it. The same texture offsets apply to every
 * tier, so each tier's texture has to place shaft and head at those offsets.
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
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The plain spear model, the same for every tier: drawn for thrown spears and, with the alt model
 * option, for the spear items.
 */
public class SpearModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("spearsmod", "spear"), "main");
    /**
     * Rendering draws only this part, so the four cube_r children are drawn only through it.
     */
    private final ModelPart group;

    public SpearModel(ModelPart root) {
        super(RenderType::m_110452_);
        this.group = root.getChild("group");
    }

    /**
     * A 1x31x1 shaft plus four 1x6x1 head cubes tilted by 0.3927 rad (pi/8).
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // The group offset centres the shaft on the y axis: x runs -0.9239 + 0.4239 = -0.5 to 0.5,
        // z runs -0.5 to 0.5, and y runs -0.3827 - 6.6173 = -7.0 to 30.6173 - 6.6173 = 24.0.
        PartDefinition group = partdefinition.addOrReplaceChild("group",
            CubeListBuilder.create().texOffs(0, 0).addBox(-0.9239F, -0.3827F, 0.0F, 1.0F, 31.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offset(0.4239F, -6.6173F, -0.5F));

        // The head cubes pair up by axis: cube_r1 and cube_r3 turn about z by +0.3927 and -0.3927,
        // cube_r2 and cube_r4 about x by +0.3927 and -0.3927, each pair tilted in opposite
        // directions.
        group.addOrReplaceChild("cube_r1",
            CubeListBuilder.create().texOffs(9, 12).addBox(-1.0F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
        group.addOrReplaceChild("cube_r2",
            CubeListBuilder.create().texOffs(7, 12).addBox(-2.0F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(1.0761F, 0.0F, 0.0761F, 0.3927F, 0.0F, 0.0F));
        group.addOrReplaceChild("cube_r3",
            CubeListBuilder.create().texOffs(5, 12).addBox(0.0F, -6.0F, 1.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(1.4483F, 5.5433F, -1.0F, 0.0F, 0.0F, -0.3927F));
        group.addOrReplaceChild("cube_r4",
            CubeListBuilder.create().texOffs(4, 2).addBox(-1.0F, -7.0F, -1.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0761F, 6.4672F, -1.7549F, -0.3927F, 0.0F, 0.0F));

        // Every box's texture region stays inside 32x32: the shaft at 0,0 needs 4 by 32, and a
        // head cube at 9,12 needs 4 by 7, reaching 13,19.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.group.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
