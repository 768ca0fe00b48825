/*
 * Checks the mod's client side after loading it for the client and starting the client: entity and
 * item renderers, item model choice by config, the throwing model predicate, and the shipped model
 * and texture files. A draw is measured by counting the vertices each render type's buffer
 * collected, looked up by the texture the draw used. The client config ALT_MODEL and the layer
 * definition map are static and shared across tests, so each test that changes them restores them
 * in a finally block.
 */
package com.zenvonia.spearsmod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zenvonia.client.ClientSetup;
import com.zenvonia.client.entity.SpearEntityRenderer;
import com.zenvonia.client.model.CrossSpearModel;
import com.zenvonia.client.model.SpearModel;
import com.zenvonia.config.SpearsModClientConfig;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {
    /**
     * Cross-model textures in tier order, wooden to netherite; index i must match
     * SpearsModTest.SPEARS and TIER_TYPES at i, because the loops pair them by index.
     */
    private static final List<ResourceLocation> CROSS = List.of(SpearEntityRenderer.CROSS_WOODEN, SpearEntityRenderer.CROSS_STONE,
            SpearEntityRenderer.CROSS_IRON, SpearEntityRenderer.CROSS_GOLDEN, SpearEntityRenderer.CROSS_DIAMOND, SpearEntityRenderer.CROSS_NETHERITE);
    /**
     * Plain spear textures in the same tier order as CROSS.
     */
    private static final List<ResourceLocation> PLAIN = List.of(SpearEntityRenderer.WOODEN_SPEAR, SpearEntityRenderer.STONE_SPEAR,
            SpearEntityRenderer.IRON_SPEAR, SpearEntityRenderer.GOLDEN_SPEAR, SpearEntityRenderer.DIAMOND_SPEAR, SpearEntityRenderer.NETHERITE_SPEAR);
    /**
     * Light value passed unchanged to every draw in these tests.
     */
    private static final int LIGHT = 15728880;

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test, so registries, renderers and configs exist when the tests
        // run.
        ModLoader.startClient(ModLoader.loadMod(SpearsMod.class, Dist.CLIENT));
    }

    /** The buffers the item's own renderer asked for, by render type. */
    private static MultiBufferSource.BufferSource drawItem(ItemStack stack) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        // Goes through the item's client extension, which for spear items returns the shared items
        // renderer, and draws in the GUI context with a fresh identity pose.
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), buffer, LIGHT, 0);
        return buffer;
    }

    private static int vertices(MultiBufferSource.BufferSource buffer, ResourceLocation texture) {
        // If nothing drew with this texture, get yields null, and the test fails with a
        // NullPointerException rather than a count of 0.
        return buffer.builders.get(RenderType.m_110452_(texture)).vertices.size();
    }

    @Test
    void renderersAreRegisteredForAllSevenSpearTypes() {
        // Builds a fresh renderer map from the client's model set, so the registrations made at
        // start are what gets checked.
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
        // Every registered entity type, the generic spear included, must map to a
        // SpearEntityRenderer; the type id is the failure message.
        ModEntityTypes.ENTITY_TYPES.getEntries().forEach(type -> assertInstanceOf(SpearEntityRenderer.class, renderers.get(type.get()), type.getId().toString()));
    }

    @Test
    void itemRendererPicksModelAndTexturePerTierAndFollowsAltModel() {
        // The finally block resets ALT_MODEL to false, the value the other tests expect, even when
        // an assertion fails.
        try {
            for (int tier = 0; tier < CROSS.size(); tier++) {
                ItemStack stack = new ItemStack(SpearsModTest.SPEARS.get(tier).get());
                // With ALT_MODEL off, the tier's cross model is drawn with its cross texture: 48
                // vertices.
                SpearsModClientConfig.ALT_MODEL.set(false);
                assertEquals(48, vertices(drawItem(stack), CROSS.get(tier)), "cross model");
                SpearsModClientConfig.ALT_MODEL.set(true);
                MultiBufferSource.BufferSource buffer = drawItem(stack);
                // With ALT_MODEL on, the plain spear model gives 120 vertices on the plain
                // texture.
                assertEquals(120, vertices(buffer, PLAIN.get(tier)), "spear model");
                // A single builder means only that texture's buffer was opened, so an unenchanted
                // stack gets no glint layer.
                assertEquals(1, buffer.builders.size(), "no glint");
            }
            ItemStack enchanted = new ItemStack(ModItems.IRON_SPEAR.get());
            // One enchantment is enough to add the glint render type to the draw.
            enchanted.enchant(Enchantments.LOYALTY, 1);
            assertTrue(drawItem(enchanted).builders.containsKey(RenderType.glint()));
            MultiBufferSource.BufferSource nothing = new MultiBufferSource.BufferSource();
            // Calls the shared renderer directly with a non-spear stack, which must open no buffer
            // at all.
            ClientSetup.getItemsRenderer().m_108829_(new ItemStack(Items.STICK), ItemDisplayContext.GUI, new PoseStack(), nothing, LIGHT, 0);
            assertTrue(nothing.builders.isEmpty());
        } finally {
            SpearsModClientConfig.ALT_MODEL.set(false);
        }
    }

    @Test
    void resourceReloadRebuildsBothItemModels() {
        // Static map of layer definitions that a resource reload bakes models from.
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = EntityRenderersEvent.RegisterLayerDefinitions.LAYER_DEFINITIONS;
        // The snapshot is taken before replaceAll mutates the map in place, so the finally block
        // can put the shipped definitions back.
        Map<ModelLayerLocation, Supplier<LayerDefinition>> shipped = Map.copyOf(layers);
        // One unit box under each of the part names group and cross, so either item model can bake
        // from this mesh.
        MeshDefinition oneCube = new MeshDefinition();
        oneCube.getRoot().addOrReplaceChild("group", CubeListBuilder.create().addBox(0, 0, 0, 1, 1, 1, new CubeDeformation(0)), PartPose.ZERO);
        oneCube.getRoot().addOrReplaceChild("cross", CubeListBuilder.create().addBox(0, 0, 0, 1, 1, 1, new CubeDeformation(0)), PartPose.ZERO);
        try {
            // Every layer, shipped or not, now supplies the one-cube mesh on a 32 by 32 texture.
            layers.replaceAll((location, definition) -> () -> LayerDefinition.create(oneCube, 32, 32));
            Minecraft.m_91087_().reloadResourcePacks();
            ItemStack stack = new ItemStack(ModItems.GOLDEN_SPEAR.get());
            // Both models now draw 24 vertices instead of the shipped 48 and 120, which shows the
            // reload rebuilt them rather than keeping the old ones.
            assertEquals(24, vertices(drawItem(stack), SpearEntityRenderer.CROSS_GOLDEN));
            SpearsModClientConfig.ALT_MODEL.set(true);
            assertEquals(24, vertices(drawItem(stack), SpearEntityRenderer.GOLDEN_SPEAR));
        } finally {
            SpearsModClientConfig.ALT_MODEL.set(false);
            // Restores the shipped definitions and reloads again, so later tests see the 48- and
            // 120-vertex models.
            layers.putAll(shipped);
            Minecraft.m_91087_().reloadResourcePacks();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void thrownSpearIsDrawnWithItsTiersTexture() {
        ClientLevel level = new ClientLevel();
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
        for (int tier = 0; tier < PLAIN.size(); tier++) {
            // Creates the tier's entity with no owner or stack; the renderer must still pick the
            // texture from the entity's own type.
            SpearEntity spear = SpearsModTest.TIER_TYPES.get(tier).get().create(level);
            MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
            ((EntityRenderer<SpearEntity>) renderers.get(spear.getType())).render(spear, 0, 1, new PoseStack(), buffer, LIGHT);
            // Each thrown spear uses the 120-vertex spear model with its tier's plain texture.
            assertEquals(120, vertices(buffer, PLAIN.get(tier)));
        }
        // The generic spear type, which has no tier, falls back to the wooden texture.
        assertEquals(SpearEntityRenderer.WOODEN_SPEAR, new SpearEntityRenderer(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()))
                .getTextureLocation(ModEntityTypes.SPEAR.get().create(level)));
    }

    @Test
    void throwingPredicateIsOneOnlyWhileChargingThatStack() {
        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        ItemStack spear = new ItemStack(ModItems.STONE_SPEAR.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, spear);
        // The throwing property that the item models' overrides test for.
        var throwing = ItemProperties.getProperty(spear, ResourceLocation.parse("throwing"));
        // Reads 0 before use starts.
        assertEquals(0.0F, throwing.call(spear, level, player, 0));
        spear.use(level, player, InteractionHand.MAIN_HAND);
        // Reads 1 once the player is using this very stack.
        assertEquals(1.0F, throwing.call(spear, level, player, 0));
        // A copy is equal in content but is not the stack in use, and reads 0.
        assertEquals(0.0F, throwing.call(spear.copy(), level, player, 0));
        // A null entity reads 0 rather than failing.
        assertEquals(0.0F, throwing.call(spear, level, null, 0));
    }

    @Test
    void itemModelsHandDrawingToTheRendererAndEveryTextureShips() {
        // Each item model must hand drawing to the custom renderer through the builtin/entity
        // parent, and so must the model its first override picks when throwing is 1.
        for (var spear : SpearsModTest.SPEARS) {
            var model = SpearsModTest.resource("/assets/spearsmod/models/item/" + spear.getId().getPath() + ".json");
            assertEquals("builtin/entity", model.get("parent").getAsString());
            var override = model.getAsJsonArray("overrides").get(0).getAsJsonObject();
            assertEquals(1, override.getAsJsonObject("predicate").get("throwing").getAsInt());
            // The override names its model by resource location; the path of that location finds
            // its JSON under models.
            String throwingModel = ResourceLocation.parse(override.get("model").getAsString()).getPath();
            assertEquals("builtin/entity", SpearsModTest.resource("/assets/spearsmod/models/" + throwingModel + ".json").get("parent").getAsString());
        }
        // Every cross and plain texture must ship as a resource under assets/spearsmod.
        for (ResourceLocation texture : List.of(CROSS, PLAIN).stream().flatMap(List::stream).toList()) {
            assertNotNull(getClass().getResource("/assets/spearsmod/" + texture.getPath()), texture.toString());
        }
    }
}
