// Stand-in for Minecraft's Enchantment: only its type is used, to key enchantments.
package net.minecraft.world.item.enchantment;

public interface Enchantment {
}
