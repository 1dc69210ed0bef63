/*
 * Collects every registered block that looks like an ore, judged by the Forge ores tag or an
 * "_ore" substring in its registry path, leaving out a fixed set of blocks that hardcoded matches
 * by identity.
 */
package net.kc.growores.dynamic;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class OreDiscovery {

    public static List<Block> getAllOres(){

        return ForgeRegistries.BLOCKS.getValues().stream()

                .filter(b -> {

                    // The tag test uses the state returned by m_49966_; a block whose path lacks
                    // "_ore" is found only through the tag, while a path such as tin_ore_bricks
                    // matches by name alone.
                    BlockState state = b.m_49966_();
                    ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);
                    // Blocks without a registry key are dropped before any other test.
                    if (id == null) return false;
                    if (hardcoded(b)) return false;

                    boolean taggedOre = state.m_204336_(Tags.Blocks.ORES);

                    boolean namedOre = id.m_135815_().contains("_ore");

                    return taggedOre || namedOre;
                })

                .distinct()

                .toList();
    }
    /**
     * Returns true for eighteen specific Blocks constants, compared with ==, so only those exact
     * instances are excluded from getAllOres.
     */
    public static boolean hardcoded(Block b){
        return (b== Blocks.f_49997_ ||
                b== Blocks.f_49996_ ||
                b== Blocks.f_152505_ ||
                b== Blocks.f_49995_ ||

                b== Blocks.f_50173_ ||
                b== Blocks.f_50059_ ||
                b== Blocks.f_50089_ ||

                b== Blocks.f_50264_ ||

                b== Blocks.f_152469_ ||
                b== Blocks.f_152468_ ||
                b== Blocks.f_152506_ ||
                b== Blocks.f_152467_ ||
                b== Blocks.f_152473_ ||
                b== Blocks.f_152472_ ||
                b== Blocks.f_152474_ ||
                b== Blocks.f_152479_ ||

                b== Blocks.f_50331_ ||
                b== Blocks.f_49998_
        );
    }
}
