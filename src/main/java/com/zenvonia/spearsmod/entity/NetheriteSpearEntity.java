/*
 * Netherite tier of the thrown spear: the thrower constructor binds NETHERITE_SPEAR, the default
 * pickup is a new one-item netherite spear stack, and the damage is whatever
 * NETHERITE_SPEAR_DAMAGE holds.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NetheriteSpearEntity extends SpearEntity {

    /**
     * This form fits the EntityFactory that ModEntityTypes passes for the netherite type.
     */
    public NetheriteSpearEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public NetheriteSpearEntity(Level level, LivingEntity livingEntity, ItemStack itemStack) {
        super(ModEntityTypes.NETHERITE_SPEAR.get(), level, livingEntity, itemStack);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.NETHERITE_SPEAR.get());
    }

    /**
     * Converts the config's Double to float on every call, so a changed value applies to the next
     * hit's lookup.
     */
    @Override
    protected float getSpearDamage() {
        return SpearsModCommonConfig.NETHERITE_SPEAR_DAMAGE.get().floatValue();
    }
}
