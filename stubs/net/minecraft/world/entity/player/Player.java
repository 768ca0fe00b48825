// Stand-in for Minecraft's Player: an inventory, creative mode and item cooldowns such as the shield's.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The off hand is always empty here, and setItemInHand writes the selected hotbar slot whatever
 * hand is given, unlike Minecraft's separate off-hand slot.
 */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.items.set(inventory.selected, stack);
    }

    public boolean hasInfiniteMaterials() {
        return abilities.instabuild;
    }

    /** Puts the shield on a cooldown of 100 ticks. */
    public void disableShield() {
        cooldowns.addCooldown(Items.SHIELD, 100);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }
}
