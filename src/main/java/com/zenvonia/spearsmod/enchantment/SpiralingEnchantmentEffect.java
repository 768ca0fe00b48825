package com.zenvonia.spearsmod.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

/**
 * Sets the affected entity spiralling: per enchantment level it turns by 90 degrees of yaw and
 * its upward motion rises by 0.1.
 */
public record SpiralingEnchantmentEffect() implements EnchantmentEntityEffect {
    /**
     * A unit codec: the effect has no fields, so it encodes to an empty map.
     */
    public static final MapCodec<SpiralingEnchantmentEffect> CODEC = MapCodec.unit(SpiralingEnchantmentEffect::new);

    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 origin) {
        // Level 1 is a quarter turn. Level 4 adds 360 degrees, so the facing ends where it
        // started.
        entity.setYRot(entity.getYRot() + 90.0F * enchantmentLevel);
        // Adds to the current motion rather than replacing it. Level 3 adds 0.3 upward.
        entity.setDeltaMovement(entity.getDeltaMovement().add(0.0, 0.1 * enchantmentLevel, 0.0));
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
