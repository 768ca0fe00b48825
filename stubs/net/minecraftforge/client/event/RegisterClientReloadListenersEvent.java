// Stand-in for Forge's RegisterClientReloadListenersEvent: adds listeners to the client's resource reloads.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class RegisterClientReloadListenersEvent extends Event {
    public void registerReloadListener(ResourceManagerReloadListener listener) {
        Minecraft.m_91087_().registerReloadListener(listener);
    }
}
