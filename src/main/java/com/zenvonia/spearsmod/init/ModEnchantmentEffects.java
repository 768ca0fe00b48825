/*
 * Registers the codec for the spiraling enchantment entity effect under the spearsmod:spiraling
 * id, so enchantment data can refer to it. Nothing is registered until register is given the mod
 * event bus.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.enchantment.SpiralingEnchantmentEffect;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantmentEffects {

    public static final DeferredRegister<MapCodec<? extends EnchantmentEntityEffect>> ENTITY_ENCHANTMENT_EFFECTS = DeferredRegister.create(Registries.ENCHANTMENT_ENTITY_EFFECT_TYPE, "spearsmod");

    /**
     * The registry holds the codec, not an effect instance; each effect's values come from the
     * enchantment data that this codec decodes.
     */
    public static final RegistryObject<MapCodec<? extends EnchantmentEntityEffect>> SPIRALING = ENTITY_ENCHANTMENT_EFFECTS.register("spiraling", () -> SpiralingEnchantmentEffect.CODEC);

    public static void register(IEventBus eventBus) {
        ENTITY_ENCHANTMENT_EFFECTS.register(eventBus);
    }
}
