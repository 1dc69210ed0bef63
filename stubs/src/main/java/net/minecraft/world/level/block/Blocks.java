// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names,
// registered under their minecraft: ids when the game boots.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50134_ = register("netherrack");
    public static final Block f_50130_ = register("sugar_cane", new SugarCaneBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_49997_ = register("coal_ore");
    public static final Block f_49996_ = register("iron_ore");
    public static final Block f_152505_ = register("copper_ore");
    public static final Block f_49995_ = register("gold_ore");
    public static final Block f_50173_ = register("redstone_ore");
    public static final Block f_50059_ = register("lapis_ore");
    public static final Block f_50089_ = register("diamond_ore");
    public static final Block f_50264_ = register("emerald_ore");
    public static final Block f_152469_ = register("deepslate_coal_ore");
    public static final Block f_152468_ = register("deepslate_iron_ore");
    public static final Block f_152506_ = register("deepslate_copper_ore");
    public static final Block f_152467_ = register("deepslate_gold_ore");
    public static final Block f_152473_ = register("deepslate_redstone_ore");
    public static final Block f_152472_ = register("deepslate_lapis_ore");
    public static final Block f_152474_ = register("deepslate_diamond_ore");
    public static final Block f_152479_ = register("deepslate_emerald_ore");
    public static final Block f_50331_ = register("nether_quartz_ore");
    public static final Block f_49998_ = register("nether_gold_ore");

    /**
     * Every block but sugar cane is a plain Block with default properties here, while in the game
     * the ores, for one, drop experience and have their own strength and sound.
     */
    private static Block register(String name) {
        return register(name, new Block(BlockBehaviour.Properties.m_284310_()));
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
