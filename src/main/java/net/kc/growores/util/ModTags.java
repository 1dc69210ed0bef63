/*
 * Holds the block tag key growores:growing_blocks, which marks the soil reeds may stand on and
 * which the data run fills with growores:growing_block.
 */
package net.kc.growores.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * Reeds are planted on these; ModBlockTagProvider fills the tag.
         */
        public static final TagKey<Block> GROWING_BLOCKS = BlockTags.create(new ResourceLocation("growores", "growing_blocks"));
    }
}
