/*
 * Wires the mod into Forge. The constructor hooks the block, item and block-entity registers to
 * the mod event bus, then subscribes this instance for data-pack and data-generation events. The
 * client-only nested class is subscribed only on the client, where it binds the ore reed's
 * block-entity renderer and reruns reed texture generation on every resource reload. Ore reed
 * recipes are written to disk by OreReedRecipeGenerator and served back to each world as a server
 * data pack.
 */
package net.kc.growores;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.kc.growores.block.ModBlocks;
import net.kc.growores.block.entity.ModBlockEntities;
import net.kc.growores.client.DynamicOreReedBlockRenderer;
import net.kc.growores.datagen.ModBlockTagProvider;
import net.kc.growores.datagen.loot.ModBlockLootTables;
import net.kc.growores.dynamic.ClientDebug;
import net.kc.growores.dynamic.OreReedRecipeGenerator;
import net.kc.growores.item.ModItems;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("growores")
public class GrowOres {
    public GrowOres() {
        // The three registers must be on the mod bus before any registry event fires, so they are
        // hooked here in the constructor.
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        // Registering the instance subscribes its non-static handlers, addPackFinders and
        // gatherData.
        modEventBus.register(this);
        // Client classes are only touched on the client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Passing the class rather than an instance subscribes only its static handlers.
            modEventBus.register(ClientModEvents.class);
        }
    }

    /**
     * Offers the generated recipes to each world as a data pack that is always on.
     */
    @SubscribeEvent
    public void addPackFinders(final AddPackFindersEvent event) {
        // The event fires for both resource-pack and data-pack repositories, and the recipes
        // belong only in server data.
        if (event.getPackType() != PackType.SERVER_DATA) return;
        // The pack files are rewritten on disk each time server packs are discovered. The returned
        // folder is the pack root that PathPackResources reads.
        final Path packRoot = OreReedRecipeGenerator.generateDataPack();
        // The id growores_generated_reeds is what a world's pack list shows. The true argument
        // marks the pack as required, and the lambda builds a new PathPackResources over packRoot
        // each time the pack is opened.
        event.addRepositorySource(consumer -> consumer.accept(Pack.m_245429_("growores_generated_reeds",
                Component.m_237113_("growores generated reeds"), true, id -> new PathPackResources(id, packRoot, false),
                PackType.SERVER_DATA, Pack.Position.TOP, PackSource.f_10528_)));
    }

    /**
     * Runs only during a data-generation launch. Both providers write into the generator's pack
     * output and are skipped when the run leaves out server data.
     */
    @SubscribeEvent
    public void gatherData(final GatherDataEvent event) {
        final DataGenerator generator = event.getGenerator();
        final PackOutput output = generator.getPackOutput();
        generator.addProvider(event.includeServer(), new ModBlockTagProvider(output, event.getLookupProvider(), event.getExistingFileHelper()));
        // No loot table ids are required up front. All block tables come from one
        // ModBlockLootTables, built through its constructor reference when the provider runs.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
    }

    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
            // Every block entity of the ORE_REED type is drawn by DynamicOreReedBlockRenderer,
            // built through the constructor reference.
            event.registerBlockEntityRenderer(ModBlockEntities.ORE_REED.get(), DynamicOreReedBlockRenderer::new);
        }

        /**
         * Ore textures can be read only once the client's resources are loaded.
         */
        @SubscribeEvent
        public static void registerReloadListeners(final RegisterClientReloadListenersEvent event) {
            // The cast picks the single-method listener type, so the lambda runs after each client
            // resource load, when the ore textures it reads are available.
            event.registerReloadListener((ResourceManagerReloadListener) resourceManager -> {
                // Any failure is caught and printed, so one broken ore texture cannot abort the
                // whole resource reload.
                try {
                    ClientDebug.testOre();
                } catch (final Exception e) {
                    System.err.println("Ore reed texture generation failed");
                    e.printStackTrace();
                }
            });
        }
    }
}
