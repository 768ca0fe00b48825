// Stand-in for Minecraft's EquipmentSlotGroup: where an attribute modifier is active.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND
}
