// Stand-in for Minecraft's ItemProperties: the model predicates registered per item.
package net.minecraft.client.renderer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import java.util.HashMap;
import java.util.Map;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
    }

    /**
     * Only per-item predicates exist in this stub, whereas Minecraft's getProperty first checks
     * generic ones such as damage and cooldown.
     */
    public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
        return PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
    }
}
