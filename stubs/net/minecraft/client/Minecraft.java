// Stand-in for Minecraft's client: the one instance and its model set (SRG names, as the mod calls them).
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getEntityModels */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getBlockEntityRenderDispatcher */
    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }
}
