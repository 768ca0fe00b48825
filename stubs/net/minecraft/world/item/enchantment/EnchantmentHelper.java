// Stand-in for Minecraft's EnchantmentHelper: the trident's return speed, which is its loyalty level.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import java.util.Map;

public final class EnchantmentHelper {
    public static int getTridentReturnToOwnerAcceleration(ServerLevel level, ItemStack stack, Entity entity) {
        // Loyalty level only; Minecraft evaluates the enchantments' effects.
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, Map.of()).getOrDefault(Enchantments.LOYALTY, 0);
    }
}
