/*
 * Registers one creative-mode tab in the spearsmod namespace through a deferred register, so the
 * tab is only built when registry events fire after register has attached it to the mod event bus.
 * The tab's icon and its contents both read spear items from ModItems suppliers, so those items
 * must already be registered by the time the tab is built or opened.
 */
package com.zenvonia.spearsmod.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "spearsmod");
    
    public static final Supplier<CreativeModeTab> SPEARS_TAB = CREATIVE_MODE_TABS.register("spears_tab", 
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.NETHERITE_SPEAR.get()))
                    .title(Component.translatable("tab.spearsmod.spears_tab"))
                    .displayItems((parameters, output) -> {
                        // Items appear in the tab in the order they are accepted: wooden, stone,
                        // iron, golden, diamond, then netherite.
                        output.accept(ModItems.WOODEN_SPEAR.get());
                        output.accept(ModItems.STONE_SPEAR.get());
                        output.accept(ModItems.IRON_SPEAR.get());
                        output.accept(ModItems.GOLDEN_SPEAR.get());
                        output.accept(ModItems.DIAMOND_SPEAR.get());
                        output.accept(ModItems.NETHERITE_SPEAR.get());
                    })
                    .build());

    /**
     * Until this runs on the mod event bus, the tab supplier has nothing to return.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
