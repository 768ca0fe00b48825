// Stand-in for Mojang's PoseStack: a stack of transforms (SRG names where the mod calls them so).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    /**
     * No normal matrix here, unlike Mojang's Pose.
     */
    public record Pose(Matrix4f pose) {
    }

    /** pushPose */
    public void m_85836_() {
        poses.push(new Pose(new Matrix4f(last().pose())));
    }

    /** popPose */
    public void m_85849_() {
        poses.pop();
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }

    public void translate(float x, float y, float z) {
        last().pose().translate(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        last().pose().rotate(rotation);
    }

    public Pose last() {
        return poses.peek();
    }
}
