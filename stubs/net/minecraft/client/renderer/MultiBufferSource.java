// Stand-in for Minecraft's MultiBufferSource: hands out a vertex consumer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** Keeps one BufferBuilder per render type asked for, in the order asked. */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            return builders.computeIfAbsent(renderType, type -> new BufferBuilder());
        }
    }
}
