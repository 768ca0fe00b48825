// Stand-in for Minecraft's UseAnim: the pose a held item is used in.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, SPEAR
}
