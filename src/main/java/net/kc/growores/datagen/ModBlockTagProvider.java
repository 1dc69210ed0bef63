/*
 * Generates the growores block tags: which tool mines each block, which tool tier each ore reed
 * needs, and the GROWING_BLOCKS tag that OreReedBlock checks before a reed may stay in place. Each
 * m_206424_ call opens a tag, and the chained m_255245_ calls add one block each. Membership is
 * kept by hand, so adding a reed means adding it to the mining tag and, where wanted, to one tier
 * tag.
 */
package net.kc.growores.datagen;

import java.util.concurrent.CompletableFuture;

import net.kc.growores.block.ModBlocks;
import net.kc.growores.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * Passing growores places the generated tag files in that namespace, and the file helper may
     * be null.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "growores", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The growing block and the clay reed go in this first tool tag rather than the pickaxe
        // one; the growing block also gets a tier entry below.
        m_206424_(BlockTags.f_144283_)
                .m_255245_((Block) ModBlocks.GROWING_BLOCK.get())
                .m_255245_((Block) ModBlocks.CLAY_REED.get());
        // Ore reeds are mined with a pickaxe; the tool-level tags below set the required tier.
        m_206424_(BlockTags.f_144282_)
                .m_255245_((Block) ModBlocks.ORE_REED.get())
                .m_255245_((Block) ModBlocks.COAL_REED.get())
                .m_255245_((Block) ModBlocks.IRON_REED.get())
                .m_255245_((Block) ModBlocks.COPPER_REED.get())
                .m_255245_((Block) ModBlocks.GOLD_REED.get())
                .m_255245_((Block) ModBlocks.REDSTONE_REED.get())
                .m_255245_((Block) ModBlocks.LAPIS_REED.get())
                .m_255245_((Block) ModBlocks.DIAMOND_REED.get())
                .m_255245_((Block) ModBlocks.EMERALD_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_COAL_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_IRON_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_COPPER_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_GOLD_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_REDSTONE_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_LAPIS_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_DIAMOND_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_EMERALD_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_QUARTZ_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_GOLD_REED.get())
                .m_255245_((Block) ModBlocks.OBSIDIAN_REED.get())
                .m_255245_((Block) ModBlocks.GLOWSTONE_REED.get())
                .m_255245_((Block) ModBlocks.BLAZE_REED.get())
                .m_255245_((Block) ModBlocks.ENDER_REED.get())
                .m_255245_((Block) ModBlocks.AMETHYST_REED.get())
                .m_255245_((Block) ModBlocks.ANCIENT_DEBRIS_REED.get())
                .m_255245_((Block) ModBlocks.CERTUS_QUARTZ_REED.get())
                .m_255245_((Block) ModBlocks.SOULIUM_REED.get())
                .m_255245_((Block) ModBlocks.PROSPERITY_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_PROSPERITY_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_PROSPERITY_REED.get())
                .m_255245_((Block) ModBlocks.END_PROSPERITY_REED.get())
                .m_255245_((Block) ModBlocks.INFERIUM_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_INFERIUM_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_INFERIUM_REED.get())
                .m_255245_((Block) ModBlocks.END_INFERIUM_REED.get())
                .m_255245_((Block) ModBlocks.ANGLESITE_REED.get())
                .m_255245_((Block) ModBlocks.BENITOITE_REED.get())
                .m_255245_((Block) ModBlocks.YELLORITE_REED.get())
                .m_255245_((Block) ModBlocks.DIMENSIONALSHARD_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_DIMENSIONALSHARD_REED.get())
                .m_255245_((Block) ModBlocks.END_DIMENSIONALSHARD_REED.get())
                .m_255245_((Block) ModBlocks.URANINITE_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_URANINITE_REED.get())
                .m_255245_((Block) ModBlocks.ZINC_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_ZINC_REED.get());
        // Reeds on the pickaxe list that appear in none of the three tier tags carry only the
        // pickaxe tag. These are ORE_REED, glowstone, amethyst, certus quartz and soulium, plus
        // every prosperity, inferium, anglesite, benitoite, yellorite, dimensional shard,
        // uraninite and zinc reed. This first tier group holds the growing block and the plain
        // coal, iron and copper reeds.
        m_206424_(BlockTags.f_144286_)
                .m_255245_((Block) ModBlocks.GROWING_BLOCK.get())
                .m_255245_((Block) ModBlocks.COAL_REED.get())
                .m_255245_((Block) ModBlocks.IRON_REED.get())
                .m_255245_((Block) ModBlocks.COPPER_REED.get());
        // Second tier group: the remaining plain overworld reeds, the eight deepslate reeds for
        // coal through emerald, and the nether quartz and nether gold reeds. As a result, a
        // deepslate coal reed needs a higher tier than a plain coal reed.
        m_206424_(BlockTags.f_144285_)
                .m_255245_((Block) ModBlocks.GOLD_REED.get())
                .m_255245_((Block) ModBlocks.REDSTONE_REED.get())
                .m_255245_((Block) ModBlocks.LAPIS_REED.get())
                .m_255245_((Block) ModBlocks.DIAMOND_REED.get())
                .m_255245_((Block) ModBlocks.EMERALD_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_COAL_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_IRON_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_COPPER_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_GOLD_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_REDSTONE_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_LAPIS_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_DIAMOND_REED.get())
                .m_255245_((Block) ModBlocks.DEEPSLATE_EMERALD_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_QUARTZ_REED.get())
                .m_255245_((Block) ModBlocks.NETHER_GOLD_REED.get());
        // Third tier group: the obsidian, blaze, ender and ancient debris reeds.
        m_206424_(BlockTags.f_144284_)
                .m_255245_((Block) ModBlocks.OBSIDIAN_REED.get())
                .m_255245_((Block) ModBlocks.BLAZE_REED.get())
                .m_255245_((Block) ModBlocks.ENDER_REED.get())
                .m_255245_((Block) ModBlocks.ANCIENT_DEBRIS_REED.get());

        // This entry lets reeds stand on the growing block, since OreReedBlock's survival check
        // accepts a block below only if it is the same reed or carries this tag.
        m_206424_(ModTags.Blocks.GROWING_BLOCKS)
                .m_255245_((Block) ModBlocks.GROWING_BLOCK.get());
    }
}
