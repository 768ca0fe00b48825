/*
 * Checks the common side after loading the mod for a dedicated server: registered items, entity
 * types, the enchantment effect, configs, the creative tab, language keys and the spiraling data
 * file. SPEARS and TIER_TYPES list the six tiers from wooden to netherite in the same order, and
 * ClientTest and ThrowingTest pair them by index with their own per-tier lists. resource reads a
 * JSON object from the test classpath for the file checks.
 */
package com.zenvonia.spearsmod;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvonia.spearsmod.enchantment.SpiralingEnchantmentEffect;
import com.zenvonia.spearsmod.entity.DiamondSpearEntity;
import com.zenvonia.spearsmod.entity.GoldenSpearEntity;
import com.zenvonia.spearsmod.entity.IronSpearEntity;
import com.zenvonia.spearsmod.entity.NetheriteSpearEntity;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.entity.StoneSpearEntity;
import com.zenvonia.spearsmod.entity.WoodenSpearEntity;
import com.zenvonia.spearsmod.init.ModCreativeModeTabs;
import com.zenvonia.spearsmod.init.ModEnchantmentEffects;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpearsModTest {
    /**
     * Items in tier order; the creative tab order and the enchantment's supported_items are
     * compared against this exact order.
     */
    static final List<RegistryObject<Item>> SPEARS = List.of(ModItems.WOODEN_SPEAR, ModItems.STONE_SPEAR, ModItems.IRON_SPEAR,
            ModItems.GOLDEN_SPEAR, ModItems.DIAMOND_SPEAR, ModItems.NETHERITE_SPEAR);
    /**
     * Tier entity types in the same order as SPEARS; the generic SPEAR type is left out.
     */
    static final List<RegistryObject<? extends EntityType<? extends SpearEntity>>> TIER_TYPES = List.of(ModEntityTypes.WOODEN_SPEAR,
            ModEntityTypes.STONE_SPEAR, ModEntityTypes.IRON_SPEAR, ModEntityTypes.GOLDEN_SPEAR, ModEntityTypes.DIAMOND_SPEAR, ModEntityTypes.NETHERITE_SPEAR);
    /**
     * Kept so a test can read the configs registered while the mod loaded.
     */
    private static FMLJavaModLoadingContext context;

    @BeforeAll
    static void start() throws Exception {
        context = ModLoader.loadMod(SpearsMod.class, Dist.DEDICATED_SERVER);
    }

    static JsonObject resource(String path) {
        // Parses a classpath resource as UTF-8 JSON; a missing path gives a null stream, which the
        // InputStreamReader constructor rejects with a NullPointerException, failing the calling
        // test.
        return JsonParser.parseReader(new InputStreamReader(SpearsModTest.class.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void startRegistersItemsEntityTypesEffectAndConfigs() {
        // Insertion-ordered for readable failures, though Map.equals ignores order in the
        // comparison below.
        Map<String, Integer> durabilities = new LinkedHashMap<>();
        for (RegistryObject<Item> spear : SPEARS) {
            ItemStack stack = new ItemStack(spear.get());
            durabilities.put(spear.getId().getPath(), stack.getMaxDamage());
            // A spear doesn't stack: its maximum stack size is 1.
            assertEquals(1, stack.getMaxStackSize());
            // Only netherite carries the fire-resistant component.
            assertEquals(spear == ModItems.NETHERITE_SPEAR, stack.has(DataComponents.FIRE_RESISTANT));
        }
        // Expected max damage per item path, from 15 for wooden to 508 for netherite, with golden
        // lowest at 8.
        assertEquals(Map.of("wooden_spear", 15, "stone_spear", 33, "iron_spear", 63, "golden_spear", 8, "diamond_spear", 390,
                "netherite_spear", 508), durabilities);

        ServerLevel level = new ServerLevel();
        // Every registered entity type, generic SPEAR included, mapped to the class its factory
        // must create.
        Map<RegistryObject<?>, Class<?>> entities = Map.of(ModEntityTypes.SPEAR, SpearEntity.class, ModEntityTypes.WOODEN_SPEAR, WoodenSpearEntity.class,
                ModEntityTypes.STONE_SPEAR, StoneSpearEntity.class, ModEntityTypes.IRON_SPEAR, IronSpearEntity.class,
                ModEntityTypes.GOLDEN_SPEAR, GoldenSpearEntity.class, ModEntityTypes.DIAMOND_SPEAR, DiamondSpearEntity.class,
                ModEntityTypes.NETHERITE_SPEAR, NetheriteSpearEntity.class);
        // Equal sizes plus the per-entry lookup below mean no entity type is missing or extra.
        assertEquals(entities.size(), ModEntityTypes.ENTITY_TYPES.getEntries().size());
        for (var type : ModEntityTypes.ENTITY_TYPES.getEntries()) {
            // An entry absent from the map gives null and fails assertSame; the type id labels the
            // failure.
            assertSame(entities.get(type), type.get().create(level).getClass(), type.getId().toString());
            // All types are in the MISC mob category.
            assertEquals(MobCategory.MISC, type.get().getCategory());
        }

        assertEquals("spearsmod:spiraling", ModEnchantmentEffects.SPIRALING.getId().toString());
        // The registered object is the effect's codec itself.
        assertSame(SpiralingEnchantmentEffect.CODEC, ModEnchantmentEffects.SPIRALING.get());
        // Exactly two configs, common before client; the next two lines rely on those indices.
        assertEquals(List.of(ModConfig.Type.COMMON, ModConfig.Type.CLIENT), context.getConfigs().stream().map(ModConfig::getType).toList());
        assertSame(com.zenvonia.spearsmod.config.SpearsModCommonConfig.SPEC, context.getConfigs().get(0).getSpec());
        assertSame(com.zenvonia.config.SpearsModClientConfig.SPEC, context.getConfigs().get(1).getSpec());
    }

    @Test
    void creativeTabListsTheSpearsWoodenFirstUnderItsTitleAndIcon() {
        CreativeModeTab tab = ModCreativeModeTabs.SPEARS_TAB.get();
        // Contents are built first so that getDisplayItems has something to return.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Compares items in order only, so wooden comes first and no other item may be listed.
        assertEquals(SPEARS.stream().map(RegistryObject::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // The tab icon is the netherite spear.
        assertSame(ModItems.NETHERITE_SPEAR.get(), tab.getIconItem().getItem());
        // Compared against the lang key string.
        assertEquals("creativemodetab.spears_tab", tab.getDisplayName().getString());
    }

    @Test
    void langNamesEveryItemTheTabAndTheEnchantment() {
        JsonObject lang = resource("/assets/spearsmod/lang/en_us.json");
        // Each spear needs the key item.spearsmod.<path>; the item id labels a failure.
        SPEARS.forEach(spear -> assertTrue(lang.has("item.spearsmod." + spear.getId().getPath()), spear.getId().toString()));
        assertTrue(lang.has("creativemodetab.spears_tab"));
        assertTrue(lang.has("enchantment.spearsmod.spiraling"));
    }

    @Test
    void eachTiersSpearPicksUpAsItsOwnItem() {
        ServerLevel level = new ServerLevel();
        for (int tier = 0; tier < TIER_TYPES.size(); tier++) {
            // Each tier's entity, created with no stack, must still give back its own tier's item
            // when picked up.
            assertSame(SPEARS.get(tier).get(), TIER_TYPES.get(tier).get().create(level).getPickupItemStackOrigin().getItem(), SPEARS.get(tier).getId().toString());
        }
    }

    @Test
    void spiralingTurnsTheEntityAndLiftsItPerLevel() {
        ServerLevel level = new ServerLevel();
        Zombie zombie = new Zombie(level);
        // Starting yaw of 10 degrees.
        zombie.setYRot(10.0F);
        zombie.setDeltaMovement(new Vec3(0.5, -0.3, 0.0));
        // Applies level 2 of the effect to the zombie at its own position.
        new SpiralingEnchantmentEffect().apply(level, 2, null, zombie, zombie.position());
        // Yaw goes from 10 to 190, a half turn.
        assertEquals(190.0F, zombie.getYRot(), 1e-4);
        assertEquals(0.5, zombie.getDeltaMovement().x(), 1e-9);
        // x is kept, while vertical speed rises from -0.3 to -0.1, a lift of 0.2 at level 2.
        assertEquals(-0.1, zombie.getDeltaMovement().y(), 1e-9);
    }

    @Test
    void spiralingDataFileNamesTheRegisteredEffectForTheSpears() {
        JsonObject enchantment = resource("/data/spearsmod/enchantment/spiraling.json");
        // The first post_attack effect in the enchantment file.
        JsonObject effect = enchantment.getAsJsonObject("effects").getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject();
        // It applies to the victim, the entity that was hit.
        assertEquals("victim", effect.get("affected").getAsString());
        String type = effect.getAsJsonObject("effect").get("type").getAsString();
        // Finds the registered effect whose id the data file names; orElseThrow fails the test if
        // none matches.
        var registered = ModEnchantmentEffects.ENTITY_ENCHANTMENT_EFFECTS.getEntries().stream()
                .filter(entry -> entry.getId().toString().equals(type)).findFirst().orElseThrow();
        // Decoding the registered codec must yield a SpiralingEnchantmentEffect.
        assertInstanceOf(SpiralingEnchantmentEffect.class, registered.get().decode());
        // supported_items must list the six spear ids in tier order and nothing else.
        assertEquals(SPEARS.stream().map(spear -> spear.getId().toString()).toList(),
                enchantment.getAsJsonArray("supported_items").asList().stream().map(item -> item.getAsString()).toList());
    }
}
