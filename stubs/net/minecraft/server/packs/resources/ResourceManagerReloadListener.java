// Stand-in for Minecraft's ResourceManagerReloadListener (SRG name, as the mod overrides it).
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
    /** onResourceManagerReload */
    void m_6213_(ResourceManager resourceManager);
}
