/*
 * Registers the six spear items, each stacking to one, with the tier class supplying its tool and
 * attribute components. It also defines a client "throwing" item property that is 1 while an
 * entity is using that exact stack and 0 otherwise. register must be given the mod event bus
 * before the items exist, and registerItemProperties can only run after that, since it resolves
 * each registry object with get.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.item.DiamondSpearItem;
import com.zenvonia.spearsmod.item.GoldenSpearItem;
import com.zenvonia.spearsmod.item.IronSpearItem;
import com.zenvonia.spearsmod.item.NetheriteSpearItem;
import com.zenvonia.spearsmod.item.StoneSpearItem;
import com.zenvonia.spearsmod.item.WoodenSpearItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "spearsmod");

    /**
     * ItemProperties is in the client renderer package, so this runs only on the client side,
     * after items are registered.
     */
    private static void registerUseItemProperty(RegistryObject<Item> item, String id) {
        // An id with no colon is parsed into the minecraft namespace, so "throwing" becomes
        // minecraft:throwing.
        ItemProperties.register(item.get(), ResourceLocation.parse(id), (stack, level, entity, seed) -> {
            // Compares stacks with ==, so a different stack of the same spear reads 0 even while
            // its holder is using an equal one.
            return entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F;
        });
    }

    /**
     * Durability runs from 8 for golden to 508 for netherite; only netherite is fire resistant, so
     * as a dropped item it survives fire and lava.
     */
    public static final RegistryObject<Item> NETHERITE_SPEAR = ITEMS.register("netherite_spear",
            () -> new NetheriteSpearItem(new Item.Properties().stacksTo(1).durability(508)
                    .component(DataComponents.TOOL, NetheriteSpearItem.createToolProperties())
                    .attributes(NetheriteSpearItem.createAttributes()).fireResistant()));

    public static final RegistryObject<Item> DIAMOND_SPEAR = ITEMS.register("diamond_spear",
            () -> new DiamondSpearItem(new Item.Properties().stacksTo(1).durability(390)
                    .component(DataComponents.TOOL, DiamondSpearItem.createToolProperties())
                    .attributes(DiamondSpearItem.createAttributes())));

    public static final RegistryObject<Item> GOLDEN_SPEAR = ITEMS.register("golden_spear",
            () -> new GoldenSpearItem(new Item.Properties().stacksTo(1).durability(8)
                    .component(DataComponents.TOOL, GoldenSpearItem.createToolProperties())
                    .attributes(GoldenSpearItem.createAttributes())));

    public static final RegistryObject<Item> IRON_SPEAR = ITEMS.register("iron_spear",
            () -> new IronSpearItem(new Item.Properties().stacksTo(1).durability(63)
                    .component(DataComponents.TOOL, IronSpearItem.createToolProperties())
                    .attributes(IronSpearItem.createAttributes())));

    public static final RegistryObject<Item> STONE_SPEAR = ITEMS.register("stone_spear",
            () -> new StoneSpearItem(new Item.Properties().stacksTo(1).durability(33)
                    .component(DataComponents.TOOL, StoneSpearItem.createToolProperties())
                    .attributes(StoneSpearItem.createAttributes())));

    public static final RegistryObject<Item> WOODEN_SPEAR = ITEMS.register("wooden_spear",
            () -> new WoodenSpearItem(new Item.Properties().stacksTo(1).durability(15)
                    .component(DataComponents.TOOL, WoodenSpearItem.createToolProperties())
                    .attributes(WoodenSpearItem.createAttributes())));

    /**
     * Every tier uses the same property id, so item models can share one predicate for all spears.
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
     * Call once with the mod event bus; until the registry event fills them, the RegistryObject
     * fields cannot be resolved with get.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
