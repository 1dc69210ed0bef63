/*
 * Builds the block loot tables for this mod's blocks during data generation. The generation hook
 * registers one table per block: most reed blocks go through m_245724_, the display reed takes the
 * table from m_246386_, and the ore reed gets a custom table from createOreReedDrops that carries
 * its block entity data into the dropped item. getKnownBlocks hands every entry of
 * ModBlocks.BLOCKS to the base provider, and createMultipleOreDrops is a helper for blocks that
 * should drop several items.
 */
package net.kc.growores.datagen.loot;

import java.util.Set;

import net.kc.growores.block.ModBlocks;
import net.kc.growores.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.CopyNbtFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider{

    /**
     * Passes an empty set as the first base-class argument, together with the flag set obtained
     * from FeatureFlags.f_244280_.
     */
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // whatever block has a drop, and it's just itself.
        // NOTE: FOR MULTIPLE  DROPS, USE createMultipleOreDrops!
        this.m_245724_(ModBlocks.GROWING_BLOCK.get());

        // add each one of the blocks
        this.m_247577_(ModBlocks.ORE_REED_DISPLAY.get(), m_246386_());
        // The ore reed's drop depends on data stored on its block entity, so its table is built by
        // createOreReedDrops rather than by a fixed helper.
        this.m_246481_(ModBlocks.ORE_REED.get(), this::createOreReedDrops);

        // Each plain reed below is registered with the same call; a new block added to
        // ModBlocks.BLOCKS is also reported by getKnownBlocks, so it should get a line here as
        // well.
        this.m_245724_(ModBlocks.COAL_REED.get());
        this.m_245724_(ModBlocks.IRON_REED.get());
        this.m_245724_(ModBlocks.COPPER_REED.get());
        this.m_245724_(ModBlocks.GOLD_REED.get());
        this.m_245724_(ModBlocks.REDSTONE_REED.get());
        this.m_245724_(ModBlocks.LAPIS_REED.get());
        this.m_245724_(ModBlocks.DIAMOND_REED.get());
        this.m_245724_(ModBlocks.EMERALD_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_COAL_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_IRON_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_COPPER_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_GOLD_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_REDSTONE_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_LAPIS_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_DIAMOND_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_EMERALD_REED.get());
        this.m_245724_(ModBlocks.NETHER_QUARTZ_REED.get());
        this.m_245724_(ModBlocks.NETHER_GOLD_REED.get());
        this.m_245724_(ModBlocks.OBSIDIAN_REED.get());
        this.m_245724_(ModBlocks.GLOWSTONE_REED.get());
        this.m_245724_(ModBlocks.CLAY_REED.get());
        this.m_245724_(ModBlocks.BLAZE_REED.get());
        this.m_245724_(ModBlocks.ENDER_REED.get());
        this.m_245724_(ModBlocks.AMETHYST_REED.get());
        this.m_245724_(ModBlocks.ANCIENT_DEBRIS_REED.get());
        this.m_245724_(ModBlocks.CERTUS_QUARTZ_REED.get());
        this.m_245724_(ModBlocks.SOULIUM_REED.get());

        this.m_245724_(ModBlocks.PROSPERITY_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_PROSPERITY_REED.get());
        this.m_245724_(ModBlocks.NETHER_PROSPERITY_REED.get());
        this.m_245724_(ModBlocks.END_PROSPERITY_REED.get());

        this.m_245724_(ModBlocks.INFERIUM_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_INFERIUM_REED.get());
        this.m_245724_(ModBlocks.NETHER_INFERIUM_REED.get());
        this.m_245724_(ModBlocks.END_INFERIUM_REED.get());

        this.m_245724_(ModBlocks.ANGLESITE_REED.get());
        this.m_245724_(ModBlocks.BENITOITE_REED.get());
        this.m_245724_(ModBlocks.YELLORITE_REED.get());
        this.m_245724_(ModBlocks.DIMENSIONALSHARD_REED.get());
        this.m_245724_(ModBlocks.NETHER_DIMENSIONALSHARD_REED.get());
        this.m_245724_(ModBlocks.END_DIMENSIONALSHARD_REED.get());
        this.m_245724_(ModBlocks.URANINITE_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_URANINITE_REED.get());
        this.m_245724_(ModBlocks.ZINC_REED.get());
        this.m_245724_(ModBlocks.DEEPSLATE_ZINC_REED.get());

    }

    /**
     * Drops one ORE_REED_ITEM whose NBT mirrors the broken block entity's Ore, ItemTexture and
     * BlockTexture values, the same keys OreReedData exposes as constants. Each value is written
     * twice: once at the item tag's top level and once under BlockEntityTag, which the game
     * applies to the block entity when the item is placed, so a placed reed keeps its ore and
     * textures.
     */
    private LootTable.Builder createOreReedDrops(Block block) {
        CompoundTag tag = new CompoundTag();
        // The empty BlockEntityTag compound is written onto the item before the copy function
        // runs, since loot functions apply in the order they are chained; the copy then fills it
        // through the BlockEntityTag targets.
        tag.m_128365_("BlockEntityTag", new CompoundTag());

        return this.m_247033_(ModItems.ORE_REED_ITEM.get())
                .m_79078_(SetNbtFunction.m_81187_(tag))
                .m_79078_(CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_)
                        .m_80279_("Ore", "Ore")
                        .m_80279_("ItemTexture", "ItemTexture")
                        .m_80279_("BlockTexture", "BlockTexture")
                        .m_80279_("Ore", "BlockEntityTag.Ore")
                        .m_80279_("ItemTexture", "BlockEntityTag.ItemTexture")
                        .m_80279_("BlockTexture", "BlockEntityTag.BlockTexture"));
    }

    /**
     * Drops the given item with a count drawn uniformly from 2.0 to 5.0, then adjusted by
     * ApplyBonusCount for Enchantments.f_44987_; that entry is passed with the block itself
     * through m_246108_ and m_247502_.
     */
    protected LootTable.Builder createMultipleOreDrops(Block pBlock, Item item) {
        return this.m_247502_(pBlock, this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }
    /**
     * Walks lazily over every block registered in ModBlocks.BLOCKS, resolving each RegistryObject
     * only when the base provider iterates, so the register must already be filled when data
     * generation runs.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
