/*
 * Registers six spear items in the spearsmod namespace through a deferred register. Each spear has
 * a stack size of one, its own durability, and a tool component and attribute modifiers built by
 * static factories on its item class. register hooks the deferred register to the mod event bus.
 * registerItemProperties is a separate step that adds a client-side throwing model property to
 * each spear. It resolves each supplier with get, so it can only run after item registration has
 * finished.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.item.DiamondSpearItem;
import com.zenvonia.spearsmod.item.GoldenSpearItem;
import com.zenvonia.spearsmod.item.IronSpearItem;
import com.zenvonia.spearsmod.item.NetheriteSpearItem;
import com.zenvonia.spearsmod.item.StoneSpearItem;
import com.zenvonia.spearsmod.item.WoodenSpearItem;

import java.util.function.Supplier;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("spearsmod");
    // Item property that is 1 while the holder is using (charging) this exact stack, otherwise 0
    private static void registerUseItemProperty(Supplier<Item> item, String name) {
        // ResourceLocation.parse with no namespace in the name falls back to the minecraft
        // namespace, so "throwing" becomes minecraft:throwing.
        ItemProperties.register(item.get(), ResourceLocation.parse(name), (itemStack, clientLevel, livingEntity, playerNumber) -> {
            // The render callback can be given no entity, and the property then reads 0 instead of
            // dereferencing null.
            if (livingEntity == null) {
                return 0.0F;
            }
            // The stack is compared by identity, so only the exact stack being charged reads 1.
            // For example, a second spear in the other hand stays at 0 while the first one
            // charges.
            return livingEntity.isUsingItem() && livingEntity.getUseItem() == itemStack ? 1.0F : 0.0F;
        });
    }

    public static final Supplier<Item> NETHERITE_SPEAR = ITEMS.register("netherite_spear",
            () -> new NetheriteSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(508)
                    .component(DataComponents.TOOL, NetheriteSpearItem.createToolProperties())
                    .attributes(NetheriteSpearItem.createAttributes())
                    .fireResistant()));

    public static final Supplier<Item> DIAMOND_SPEAR = ITEMS.register("diamond_spear",
            () -> new DiamondSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(390)
                    .component(DataComponents.TOOL, DiamondSpearItem.createToolProperties())
                    .attributes(DiamondSpearItem.createAttributes())));

    public static final Supplier<Item> GOLDEN_SPEAR = ITEMS.register("golden_spear",
            () -> new GoldenSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(8)
                    .component(DataComponents.TOOL, GoldenSpearItem.createToolProperties())
                    .attributes(GoldenSpearItem.createAttributes())));

    public static final Supplier<Item> IRON_SPEAR = ITEMS.register("iron_spear",
            () -> new IronSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(63)
                    .component(DataComponents.TOOL, IronSpearItem.createToolProperties())
                    .attributes(IronSpearItem.createAttributes())));

    public static final Supplier<Item> STONE_SPEAR = ITEMS.register("stone_spear",
            () -> new StoneSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(33)
                    .component(DataComponents.TOOL, StoneSpearItem.createToolProperties())
                    .attributes(StoneSpearItem.createAttributes())));

    public static final Supplier<Item> WOODEN_SPEAR = ITEMS.register("wooden_spear",
            () -> new WoodenSpearItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(15)
                    .component(DataComponents.TOOL, WoodenSpearItem.createToolProperties())
                    .attributes(WoodenSpearItem.createAttributes())));

    /**
     * ItemProperties is a client renderer class, so this should run on the client only, and only
     * after items exist, since each call resolves its supplier with get.
     */
    public static void registerItemProperties() {
        registerUseItemProperty(NETHERITE_SPEAR, "throwing");
        registerUseItemProperty(DIAMOND_SPEAR, "throwing");
        registerUseItemProperty(GOLDEN_SPEAR, "throwing");
        registerUseItemProperty(IRON_SPEAR, "throwing");
        registerUseItemProperty(STONE_SPEAR, "throwing");
        registerUseItemProperty(WOODEN_SPEAR, "throwing");
    }

    /**
     * The item suppliers above have nothing to return until this has run on the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
