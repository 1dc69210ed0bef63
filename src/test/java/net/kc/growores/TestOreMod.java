/*
 * Registers a second mod, testmod, with four plain blocks and a raw_tin item through deferred
 * registers, so the code under test meets ores from outside its own namespace.
 */
package net.kc.growores;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Another mod's ores, as the reeds meet them in a modpack; their textures, model, tags, drop table
 * and names are in src/test/resources.
 */
@Mod("testmod")
public class TestOreMod {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "testmod");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "testmod");

    public TestOreMod() {
        // A texture and a drop table; an animated texture and no table; found by its tag, its
        // texture named only by its model; no texture, and a vanilla ore's path.
        for (final String ore : new String[]{"tin_ore", "deepslate_tin_ore", "shiny_rock", "coal_ore"}) {
            // Each supplier runs only when the registry event fires, and it gives every ore a new
            // block with the same properties.
            BLOCKS.register(ore, () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)));
        }
        ITEMS.register("raw_tin", () -> new Item(new Item.Properties()));
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers do nothing until they are attached to the mod event bus, which fires their
        // registration.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }
}
