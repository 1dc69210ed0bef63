// Stand-in for Minecraft's BlockTags, with Forge's create.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13062_ = create(new ResourceLocation("base_stone_nether"));
    public static final TagKey<Block> f_144267_ = create(new ResourceLocation("deepslate_ore_replaceables"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = create(new ResourceLocation("mineable/shovel"));
    public static final TagKey<Block> f_144284_ = create(new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = create(new ResourceLocation("needs_stone_tool"));

    private BlockTags() {
    }

    /**
     * Builds the key from the name alone, while Forge's create goes through TagKey.create with the
     * block registry.
     */
    public static TagKey<Block> create(ResourceLocation name) {
        return new TagKey<>(name);
    }
}
