// Stand-in for Minecraft's EntityDataSerializer: only names the type of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
