// Stand-in for Minecraft's ItemCooldowns: the ticks each item is still unusable for.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public void addCooldown(Item item, int ticks) {
        // Never ticks down here, unlike Minecraft.
        cooldowns.put(item, ticks);
    }

    public boolean isOnCooldown(Item item) {
        return cooldowns.getOrDefault(item, 0) > 0;
    }
}
