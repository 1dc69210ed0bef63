// Stands in for Forge's mod loader and the runs of its Gradle plugin: boots the stand-in game,
// constructs each @Mod class as Forge does and fires the mod-bus events in Forge's order.
// Its one argument names the run: client (the default), server or data.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        String run = args.length == 0 ? "client" : args[0];
        if (!List.of("client", "server", "data").contains(run)) {
            throw new IllegalArgumentException("The run is client, server or data, not " + run);
        }
        // The data run, like the server, sets up nothing of the client.
        start(run.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        if (run.equals("data")) {
            // The output folder is fixed here; Forge's data run takes it from its --output
            // argument.
            gatherData(Path.of("src/generated/resources"));
        } else {
            startWorld().forEach(pack -> System.out.println("Data pack registered: " + pack.m_10446_()));
        }
    }

    // Registration, then on the client the renderers and the first resource load.
    public static void start(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        if (dist == Dist.CLIENT) {
            new Minecraft();
        }
        // The game's bootstrap: vanilla content is registered before any mod is constructed.
        MethodHandles.lookup().ensureInitialized(Blocks.class);
        MethodHandles.lookup().ensureInitialized(Items.class);
        constructMods();
        IEventBus bus = modBus();
        // Only these three registries get a RegisterEvent, and no setup events such as
        // FMLCommonSetupEvent follow, unlike Forge.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            bus.post(new RegisterEvent(registry));
        }
        if (dist != Dist.CLIENT) return;
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        List<ResourceManagerReloadListener> listeners = new ArrayList<>();
        bus.post(new RegisterClientReloadListenersEvent(listeners));
        // Each listener is called once, one after another on this thread, not through the game's
        // staged reload.
        listeners.forEach(listener -> listener.m_6213_(Minecraft.m_91087_().m_91098_()));
    }

    // A world's start: the data packs that the mods offer it.
    public static List<Pack> startWorld() {
        List<Pack> packs = new ArrayList<>();
        modBus().post(new AddPackFindersEvent(PackType.SERVER_DATA, source -> source.m_7686_(packs::add)));
        return packs;
    }

    public static void gatherData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus().post(new GatherDataEvent(generator));
        generator.m_123917_();
    }

    private static IEventBus modBus() {
        return FMLJavaModLoadingContext.get().getModEventBus();
    }

    // Forge finds the mods in its mod files by their @Mod annotation.
    private static void constructMods() throws Exception {
        for (Path root : ModList.get().applyForEachModFile(file -> file.findResource("")).toList()) {
            try (Stream<Path> files = Files.walk(root)) {
                // Forge reads @Mod from bytecode, while here each class is loaded by name without
                // being initialized, so one that fails to load stops the launch.
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
                    if (type.isAnnotationPresent(Mod.class)) {
                        type.getConstructor().newInstance();
                    }
                }
            }
        }
    }
}
