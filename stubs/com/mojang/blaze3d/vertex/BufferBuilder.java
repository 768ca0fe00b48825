// Stand-in for Mojang's BufferBuilder: keeps the vertices drawn into it instead of sending them to a screen.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        vertices.add(new Vector3f(x, y, z));
        return this;
    }
}
