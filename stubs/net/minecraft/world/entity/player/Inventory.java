// Stand-in for Minecraft's Inventory: the player's slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /** Takes this very stack out of the slot that holds it. */
    public void removeItem(ItemStack stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot) == stack) {
                items.set(slot, ItemStack.EMPTY);
            }
        }
    }
}
