// Stand-in for Minecraft's ModelPart: draws the corners of each face of its cubes, moved by its pose, then its
// children, into a vertex consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Quaternionf;
import org.joml.Vector3f;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    /** The four corners of each of a cube's six faces; bit 0 of a corner picks max x, bit 1 max y, bit 2 max z. */
    private static final int[] FACE_CORNERS = {0, 2, 6, 4, 1, 3, 7, 5, 0, 1, 5, 4, 2, 3, 7, 6, 0, 1, 3, 2, 4, 5, 7, 6};
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Only positions reach the consumer; light, overlay and colour are ignored, while Mojang's
     * writes them with texture and normal.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.translate(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        poseStack.mulPose(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
        for (float[] cube : cubes) {
            for (int corner : FACE_CORNERS) {
                Vector3f vertex = poseStack.last().pose().transformPosition(new Vector3f(cube[(corner & 1) * 3], cube[1 + (corner & 2) / 2 * 3],
                        cube[2 + (corner & 4) / 4 * 3]).div(16.0F));
                consumer.addVertex(vertex.x(), vertex.y(), vertex.z());
            }
        }
        children.values().forEach(child -> child.render(poseStack, consumer, light, overlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
