/*
 * Holds the mod's item register. The only item registered here is the ore reed item; ModBlocks
 * puts the block items on the same register. GrowOres hooks it to the mod bus right after the
 * block register.
 */
package net.kc.growores.item;

import net.kc.growores.block.ModBlocks;
import net.kc.growores.item.custom.OreReedItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every item in this mod is registered under the "growores" namespace; ModBlocks adds the
     * block items.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "growores");

    /**
     * The generated recipes and the "item.growores.ore_reed_item.named" lang key use this id.
     */
    public static final RegistryObject<Item> ORE_REED_ITEM = ITEMS.register("ore_reed_item",
            () -> new OreReedItem(ModBlocks.ORE_REED.get(), new Item.Properties()));

    public static void register(final IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
