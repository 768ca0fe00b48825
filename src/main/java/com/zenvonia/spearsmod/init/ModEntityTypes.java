/*
 * Declares seven spear entity types on one deferred register, the base SpearEntity type and one
 * per tier, each built through the same helper. The public RegistryObject fields hand out the
 * types once registration has run, and register(IEventBus) is what ties the register to the mod
 * bus.
 */
package com.zenvonia.spearsmod.init;

import com.zenvonia.spearsmod.entity.DiamondSpearEntity;
import com.zenvonia.spearsmod.entity.GoldenSpearEntity;
import com.zenvonia.spearsmod.entity.IronSpearEntity;
import com.zenvonia.spearsmod.entity.NetheriteSpearEntity;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.entity.StoneSpearEntity;
import com.zenvonia.spearsmod.entity.WoodenSpearEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    /**
     * Every type lands in the spearsmod namespace, so the ids read spearsmod:spear,
     * spearsmod:wooden_spear and so on.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spearsmod");

    /**
     * Each constructor reference must fit EntityType.EntityFactory, which takes the entity type
     * and the level.
     */
    public static final RegistryObject<EntityType<SpearEntity>> SPEAR = register("spear", SpearEntity::new);
    public static final RegistryObject<EntityType<WoodenSpearEntity>> WOODEN_SPEAR = register("wooden_spear", WoodenSpearEntity::new);
    public static final RegistryObject<EntityType<StoneSpearEntity>> STONE_SPEAR = register("stone_spear", StoneSpearEntity::new);
    public static final RegistryObject<EntityType<IronSpearEntity>> IRON_SPEAR = register("iron_spear", IronSpearEntity::new);
    public static final RegistryObject<EntityType<GoldenSpearEntity>> GOLDEN_SPEAR = register("golden_spear", GoldenSpearEntity::new);
    public static final RegistryObject<EntityType<DiamondSpearEntity>> DIAMOND_SPEAR = register("diamond_spear", DiamondSpearEntity::new);
    public static final RegistryObject<EntityType<NetheriteSpearEntity>> NETHERITE_SPEAR = register("netherite_spear", NetheriteSpearEntity::new);

    /**
     * Spears are small misc-category projectiles, sized like a trident.
     */
    private static <T extends SpearEntity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        // The builder runs inside the supplier, so each type is built only when the register
        // fires, and build receives the same name used as the registry path.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC).sized(0.5F, 0.5F).build(name));
    }

    /**
     * SpearsMod calls this with the mod bus; without this call none of the entries above is
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
