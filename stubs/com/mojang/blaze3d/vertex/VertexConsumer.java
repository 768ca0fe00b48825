// Stand-in for Mojang's VertexConsumer: takes the positions of the vertices drawn into it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
}
