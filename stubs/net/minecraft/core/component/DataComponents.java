// Stand-in for Minecraft's DataComponents: the components the mod's items and stacks use.
package net.minecraft.core.component;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.Map;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("max_damage");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("damage");
    public static final DataComponentType<Boolean> FIRE_RESISTANT = new DataComponentType<>("fire_resistant");
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>("tool");
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>("attribute_modifiers");
    /**
     * In this stub the enchantments are a plain map from key to level, whereas Minecraft keys this
     * component to an ItemEnchantments value of enchantment holders.
     */
    public static final DataComponentType<Map<ResourceKey<Enchantment>, Integer>> ENCHANTMENTS = new DataComponentType<>("enchantments");
}
