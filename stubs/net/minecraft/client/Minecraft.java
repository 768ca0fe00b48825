// Stand-in for Minecraft's client: the one instance, its model set and its resource reloads (SRG names, as the mod
// calls them).
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import java.util.ArrayList;
import java.util.List;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final List<ResourceManagerReloadListener> reloadListeners = new ArrayList<>(List.of(entityModels));

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getEntityModels */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public void registerReloadListener(ResourceManagerReloadListener listener) {
        reloadListeners.add(listener);
    }

    /** Reloads resources: the model set first, then the listeners in the order registered. */
    public void reloadResourcePacks() {
        // Runs listeners now, on this thread; Mojang's reloads asynchronously, returning a future.
        reloadListeners.forEach(listener -> listener.m_6213_(new ResourceManager() {
        }));
    }

    /** getBlockEntityRenderDispatcher */
    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }
}
