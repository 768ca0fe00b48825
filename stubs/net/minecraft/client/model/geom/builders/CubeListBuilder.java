// Stand-in for Minecraft's CubeListBuilder: the boxes of a model part, in 1/16 block units (texture offsets unused).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        float grow = deformation.grow();
        cubes.add(new float[] {x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow});
        return this;
    }
}
