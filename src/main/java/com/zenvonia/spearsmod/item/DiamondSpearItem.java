/*
 * Diamond spear item: all behaviour but the projectile comes from SpearItem, and createSpear
 * returns a DiamondSpearEntity built from the level, the owner and the stack.
 */
package com.zenvonia.spearsmod.item;

import com.zenvonia.spearsmod.entity.DiamondSpearEntity;
import com.zenvonia.spearsmod.entity.SpearEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DiamondSpearItem extends SpearItem {

    public DiamondSpearItem(Properties properties) {
        super(properties);
    }

    @Override
    protected SpearEntity createSpear(Level level, LivingEntity owner, ItemStack stack) {
        return new DiamondSpearEntity(level, owner, stack);
    }
}
