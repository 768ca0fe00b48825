/*
 * Registers one creative inventory tab in the spearsmod namespace that lists all six spear tiers,
 * wooden through netherite, with the netherite spear as its icon. The tab exists only once
 * register has attached the deferred register to the mod event bus.
 */
package com.zenvonia.spearsmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {

        public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "spearsmod");


        /**
         * The icon and display lambdas run later, when the tab is built, so the item registry
         * objects are only resolved then and not when the class loads.
         */
        public static RegistryObject<CreativeModeTab> SPEARS_TAB = CREATIVE_MODE_TABS.register("spears_tab",
                () -> CreativeModeTab.builder()
                        .icon(() -> new ItemStack(ModItems.NETHERITE_SPEAR.get()))
                        .title(Component.translatable("creativemodetab.spears_tab"))
                        .displayItems((parameters, output) -> {
                            // Items appear in the tab in this order.
                            output.accept(ModItems.WOODEN_SPEAR.get());
                            output.accept(ModItems.STONE_SPEAR.get());
                            output.accept(ModItems.IRON_SPEAR.get());
                            output.accept(ModItems.GOLDEN_SPEAR.get());
                            output.accept(ModItems.DIAMOND_SPEAR.get());
                            output.accept(ModItems.NETHERITE_SPEAR.get());
                        })
                        .build());

        /**
         * Must be called with the mod event bus during mod setup; otherwise the tab is never
         * registered.
         */
        public static void register(IEventBus eventBus) {
            CREATIVE_MODE_TABS.register(eventBus);
        }

}
