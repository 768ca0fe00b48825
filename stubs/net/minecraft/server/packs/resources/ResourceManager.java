// Stand-in for Minecraft's ResourceManager: only handed to reload listeners.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
