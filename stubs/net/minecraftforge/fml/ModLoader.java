// Stand-in for Forge's mod loading, the host's part: constructs a @Mod class as Forge does, subscribes the mod's
// @Mod.EventBusSubscriber classes meant for this side, and fires registration on the mod event bus.
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

public class ModLoader {
    public static FMLJavaModLoadingContext loadMod(Class<?> modClass, Dist dist) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
        // Only a constructor taking the context is tried; Forge also accepts a no-argument one.
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> type : classesBeside(modClass)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these four registries get a RegisterEvent; Forge fires one for every registry.
        for (var registry : List.of(Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, Registries.ENCHANTMENT_ENTITY_EFFECT_TYPE)) {
            context.getModEventBus().post(new RegisterEvent(registry));
        }
        return context;
    }

    /** The client's start after loading: model layers and reload listeners, the first resource load, client setup. */
    public static void startClient(FMLJavaModLoadingContext context) {
        context.getModEventBus().post(new EntityRenderersEvent.RegisterLayerDefinitions());
        context.getModEventBus().post(new RegisterClientReloadListenersEvent());
        Minecraft.m_91087_().reloadResourcePacks();
        context.getModEventBus().post(new FMLClientSetupEvent());
    }

    /** Every class in the folder the mod class was loaded from, as Forge scans the mod's jar. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).toList();
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            }
            return classes;
        }
    }
}
