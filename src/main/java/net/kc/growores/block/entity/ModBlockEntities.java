/*
 * Registers the block entity type for dynamic ore reeds under the growores namespace, valid only
 * on ModBlocks.ORE_REED. register must be given the mod event bus so the deferred entry is
 * created.
 */
package net.kc.growores.block.entity;

import net.kc.growores.block.ModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "growores");

    /**
     * The supplier defers ModBlocks.ORE_REED.get() until registration, so the block must be
     * registered by then. No data fixer is passed.
     */
    public static final RegistryObject<BlockEntityType<OreReedBlockEntity>> ORE_REED =
            BLOCK_ENTITIES.register("ore_reed", () ->
                    BlockEntityType.Builder.m_155273_(OreReedBlockEntity::new,
                            new Block[]{ModBlocks.ORE_REED.get()}).m_58966_(null));

    public static void register(final IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
