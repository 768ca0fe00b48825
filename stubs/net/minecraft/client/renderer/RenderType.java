// Stand-in for Minecraft's RenderType: how to draw, and with which texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType GLINT = new RenderType("glint", ResourceLocation.parse("textures/misc/enchanted_glint_item.png"));

    /** The entity render type for a texture. */
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    public static RenderType glint() {
        return GLINT;
    }
}
