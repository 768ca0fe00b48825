/*
 * Client-only listener on the mod event bus that wires up spear rendering. On client setup it
 * gives the seven spear entity types SpearEntityRenderer and defers item property registration. It
 * registers the SpearModel and CrossSpearModel layer locations, and adds a reload listener that
 * forwards to one shared ModItemRenderer. That renderer is built lazily by getItemsRenderer, and
 * its constructor looks up the same two layer locations registered here.
 */
package com.zenvonia.client;

import com.zenvonia.client.entity.SpearEntityRenderer;
import com.zenvonia.client.model.CrossSpearModel;
import com.zenvonia.client.model.SpearModel;

import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "spearsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    /**
     * One shared instance, null until the first getItemsRenderer call; static, so the reload
     * listener and every other caller use the same models.
     */
    private static BlockEntityWithoutLevelRenderer ITEMS_RENDERER;

    @SubscribeEvent
    public static void doSetup(FMLClientSetupEvent event){
        // Each entity type gets a new SpearEntityRenderer through the same constructor reference,
        // so a new spear entity type needs its own line here.
        EntityRenderers.m_174036_(ModEntityTypes.SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.WOODEN_SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.STONE_SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.IRON_SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.GOLDEN_SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.DIAMOND_SPEAR.get(), SpearEntityRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.NETHERITE_SPEAR.get(), SpearEntityRenderer::new);
        // enqueueWork runs registerItemProperties later on the main thread rather than on the
        // parallel setup thread.
        event.enqueueWork(ModItems::registerItemProperties);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // These are the layer locations that ModItemRenderer looks up by the same constants.
        event.registerLayerDefinition(SpearModel.LAYER_LOCATION, SpearModel::createLayer);
        event.registerLayerDefinition(CrossSpearModel.LAYER_LOCATION, CrossSpearModel::createBodyLayer);
    }

    /**
     * Hands each resource reload to the item renderer, after the model set has rebuilt its layers.
     */
    @SubscribeEvent
    public static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        // The lambda calls getItemsRenderer on each reload, so the first reload creates the
        // renderer if nothing has yet, then rebuilds its models.
        event.registerReloadListener(resourceManager -> getItemsRenderer().m_6213_(resourceManager));
    }

    public static BlockEntityWithoutLevelRenderer getItemsRenderer() {
        if (ITEMS_RENDERER == null) {
            ITEMS_RENDERER = new ModItemRenderer();
        }
        return ITEMS_RENDERER;
    }
}
