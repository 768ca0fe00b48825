/*
 * Builds the mod on construction: takes the mod event bus from the loading context and hands it to
 * the four registration classes, so their entries are registered when the bus fires registration.
 * Both configs are then registered on the same context.
 */
package com.zenvonia.spearsmod;

import com.zenvonia.config.SpearsModClientConfig;
import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.init.ModCreativeModeTabs;
import com.zenvonia.spearsmod.init.ModEnchantmentEffects;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod class Forge constructs: attaches every deferred register to the mod event bus and
 * registers both configs.
 */
@Mod("spearsmod")
public class SpearsMod {

    public SpearsMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModItems.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModEnchantmentEffects.register(modEventBus);

        // The common spec holds the per-tier damage values the spear entities read; the client
        // spec holds options such as ALT_MODEL.
        context.registerConfig(ModConfig.Type.COMMON, SpearsModCommonConfig.SPEC);
        context.registerConfig(ModConfig.Type.CLIENT, SpearsModClientConfig.SPEC);
    }
}
