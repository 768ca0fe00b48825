/*
 * Registers the spiraling enchantment entity effect type in the spearsmod namespace, mapping its
 * id to SpiralingEnchantmentEffect's codec so enchantment data that names this effect type can be
 * decoded. Nothing is registered until register hooks the deferred register to the mod event bus.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.enchantment.SpiralingEnchantmentEffect;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEnchantmentEffects {
    public static final DeferredRegister<MapCodec<? extends EnchantmentEntityEffect>> ENTITY_ENCHANTMENT_EFFECTS =
            DeferredRegister.create(Registries.ENCHANTMENT_ENTITY_EFFECT_TYPE, "spearsmod");

    public static final Supplier<MapCodec<? extends EnchantmentEntityEffect>> SPIRALING =
            ENTITY_ENCHANTMENT_EFFECTS.register("spiraling", () -> SpiralingEnchantmentEffect.CODEC);

    public static void register(IEventBus eventBus) {
        ENTITY_ENCHANTMENT_EFFECTS.register(eventBus);
    }
}
