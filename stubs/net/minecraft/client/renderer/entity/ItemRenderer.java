// Stand-in for Minecraft's ItemRenderer: the buffer for a render type, asking for the glint's too when wanted.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    /** getFoilBuffer */
    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType renderType, boolean isItem, boolean glint) {
        // The glint buffer is only fetched here; Minecraft's returns both combined.
        if (glint) {
            buffer.getBuffer(RenderType.glint());
        }
        return buffer.getBuffer(renderType);
    }
}
