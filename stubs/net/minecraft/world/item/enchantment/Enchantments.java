// Stand-in for Minecraft's Enchantments: the keys of the vanilla enchantments the mod reads.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final ResourceKey<Enchantment> LOYALTY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("loyalty"));
}
