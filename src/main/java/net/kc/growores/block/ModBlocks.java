/*
 * Declares every block of the mod on one deferred register and pairs most of them with a
 * same-named block item on ModItems.ITEMS. Each RegistryObject is only a handle until Forge fires
 * the block registry event; then the suppliers build the blocks. The growing block and the fixed
 * per-ore reeds go through registerBlock and so get items, while the dynamic ore reed and its
 * display twin are registered bare. All reeds share reedProperties and REED_MAX_HEIGHT.
 */
package net.kc.growores.block;

import java.util.function.Supplier;

import net.kc.growores.block.custom.OreReedBlock;
import net.kc.growores.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Every block in this mod is registered under the "growores" namespace.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "growores");

    /**
     * Vanilla sugar cane's height, which OreReedBlock's growth check works through.
     */
    private static final int REED_MAX_HEIGHT = 3;

    /**
     * The one block in ModTags.Blocks.GROWING_BLOCKS, so reeds are planted on it.
     */
    public static final RegistryObject<Block> GROWING_BLOCK = registerBlock("growing_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50134_)));

    /**
     * The dynamic reed: its ore and textures live in its block entity, and its item is
     * ModItems.ORE_REED_ITEM rather than a plain block item.
     */
    public static final RegistryObject<Block> ORE_REED = BLOCKS.register("ore_reed",
            () -> new OreReedBlock(reedProperties(), REED_MAX_HEIGHT, true));

    /**
     * Shown by the generated Botany Pots crops; it drops nothing and needs no item.
     */
    public static final RegistryObject<Block> ORE_REED_DISPLAY = BLOCKS.register("ore_reed_display",
            () -> new OreReedBlock(reedProperties(), REED_MAX_HEIGHT));

    /**
     * Forty-five fixed reeds follow, each an OreReedBlock with the shared properties and height
     * plus a block item. Together with growing_block, ore_reed and ore_reed_display, that makes
     * the 48 growores blocks the registry test counts. The string argument is the registry id that
     * models, loot tables and tags refer to.
     */
    public static final RegistryObject<Block> COAL_REED = registerReed("coal_reed");
    public static final RegistryObject<Block> IRON_REED = registerReed("iron_reed");
    public static final RegistryObject<Block> COPPER_REED = registerReed("copper_reed");
    public static final RegistryObject<Block> GOLD_REED = registerReed("gold_reed");
    public static final RegistryObject<Block> REDSTONE_REED = registerReed("redstone_reed");
    public static final RegistryObject<Block> LAPIS_REED = registerReed("lapis_reed");
    public static final RegistryObject<Block> DIAMOND_REED = registerReed("diamond_reed");
    public static final RegistryObject<Block> EMERALD_REED = registerReed("emerald_reed");
    public static final RegistryObject<Block> DEEPSLATE_COAL_REED = registerReed("deepslate_coal_reed");
    public static final RegistryObject<Block> DEEPSLATE_IRON_REED = registerReed("deepslate_iron_reed");
    public static final RegistryObject<Block> DEEPSLATE_COPPER_REED = registerReed("deepslate_copper_reed");
    public static final RegistryObject<Block> DEEPSLATE_GOLD_REED = registerReed("deepslate_gold_reed");
    public static final RegistryObject<Block> DEEPSLATE_REDSTONE_REED = registerReed("deepslate_redstone_reed");
    public static final RegistryObject<Block> DEEPSLATE_LAPIS_REED = registerReed("deepslate_lapis_reed");
    public static final RegistryObject<Block> DEEPSLATE_DIAMOND_REED = registerReed("deepslate_diamond_reed");
    public static final RegistryObject<Block> DEEPSLATE_EMERALD_REED = registerReed("deepslate_emerald_reed");
    public static final RegistryObject<Block> NETHER_QUARTZ_REED = registerReed("nether_quartz_reed");
    public static final RegistryObject<Block> NETHER_GOLD_REED = registerReed("nether_gold_reed");
    public static final RegistryObject<Block> OBSIDIAN_REED = registerReed("obsidian_reed");
    public static final RegistryObject<Block> GLOWSTONE_REED = registerReed("glowstone_reed");
    /**
     * The data run puts clay_reed in the shovel mineable tag.
     */
    public static final RegistryObject<Block> CLAY_REED = registerReed("clay_reed");
    public static final RegistryObject<Block> BLAZE_REED = registerReed("blaze_reed");
    public static final RegistryObject<Block> ENDER_REED = registerReed("ender_reed");
    public static final RegistryObject<Block> AMETHYST_REED = registerReed("amethyst_reed");
    /**
     * The data run puts ancient_debris_reed in the needs_diamond_tool tag.
     */
    public static final RegistryObject<Block> ANCIENT_DEBRIS_REED = registerReed("ancient_debris_reed");
    public static final RegistryObject<Block> CERTUS_QUARTZ_REED = registerReed("certus_quartz_reed");
    public static final RegistryObject<Block> SOULIUM_REED = registerReed("soulium_reed");
    public static final RegistryObject<Block> PROSPERITY_REED = registerReed("prosperity_reed");
    public static final RegistryObject<Block> DEEPSLATE_PROSPERITY_REED = registerReed("deepslate_prosperity_reed");
    public static final RegistryObject<Block> NETHER_PROSPERITY_REED = registerReed("nether_prosperity_reed");
    public static final RegistryObject<Block> END_PROSPERITY_REED = registerReed("end_prosperity_reed");
    public static final RegistryObject<Block> INFERIUM_REED = registerReed("inferium_reed");
    public static final RegistryObject<Block> DEEPSLATE_INFERIUM_REED = registerReed("deepslate_inferium_reed");
    public static final RegistryObject<Block> NETHER_INFERIUM_REED = registerReed("nether_inferium_reed");
    public static final RegistryObject<Block> END_INFERIUM_REED = registerReed("end_inferium_reed");
    public static final RegistryObject<Block> ANGLESITE_REED = registerReed("anglesite_reed");
    public static final RegistryObject<Block> BENITOITE_REED = registerReed("benitoite_reed");
    public static final RegistryObject<Block> YELLORITE_REED = registerReed("yellorite_reed");
    public static final RegistryObject<Block> DIMENSIONALSHARD_REED = registerReed("dimensionalshard_reed");
    public static final RegistryObject<Block> NETHER_DIMENSIONALSHARD_REED = registerReed("nether_dimensionalshard_reed");
    public static final RegistryObject<Block> END_DIMENSIONALSHARD_REED = registerReed("end_dimensionalshard_reed");
    public static final RegistryObject<Block> URANINITE_REED = registerReed("uraninite_reed");
    public static final RegistryObject<Block> DEEPSLATE_URANINITE_REED = registerReed("deepslate_uraninite_reed");
    public static final RegistryObject<Block> ZINC_REED = registerReed("zinc_reed");
    public static final RegistryObject<Block> DEEPSLATE_ZINC_REED = registerReed("deepslate_zinc_reed");

    /**
     * OreReedBlock adds no collision, random ticks and piston breaking itself.
     */
    private static BlockBehaviour.Properties reedProperties() {
        // Each call returns its own Properties, built from the same vanilla block for every reed.
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50130_);
    }

    private static RegistryObject<Block> registerReed(final String name) {
        // The supplier builds a new OreReedBlock with the two-argument constructor. The register
        // keeps it and calls it when the block registry fires.
        return registerBlock(name, () -> new OreReedBlock(reedProperties(), REED_MAX_HEIGHT));
    }

    /**
     * Blocks that drop themselves get a block item of the same name.
     */
    private static RegistryObject<Block> registerBlock(final String name, final Supplier<Block> block) {
        // The block supplier runs later, so registered holds no block yet.
        final RegistryObject<Block> registered = BLOCKS.register(name, block);
        // registered.get() must stay inside the item supplier: the block only exists once the
        // block registry has fired, which Forge does before the item registry, and calling it here
        // would throw. Reusing the name keeps the block and item ids equal.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(final IEventBus eventBus) {
        // Called from the GrowOres constructor. Loading this class to reach the method has already
        // queued every static entry above, along with their block items on ModItems.ITEMS.
        BLOCKS.register(eventBus);
    }
}
