/*
 * Checks two things against test data: which base rock TemplateResolver picks for blocks
 * registered on the spot, and how OreReedData builds texture names from an ore id and reads a
 * block texture back from NBT, falling back on anything unusable.
 */
package net.kc.growores;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import net.kc.growores.dynamic.OreReedData;
import net.kc.growores.dynamic.TemplateResolver;
import net.kc.growores.dynamic.TemplateResolver.BaseType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RulesTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @Test
    void templatesGoSoulstoneNetherDeepslateEndStoneByNameAndTag() {
        // The two tagged rocks are in the test data's base_stone_nether and deepslate_ore_replaceables tags.
        final Map<String, BaseType> expected = Map.of(
                "soulium_nether_rock", BaseType.SOULSTONE,
                "nether_deepslate_rock", BaseType.NETHERRACK,
                "deepslate_tagged_rock", BaseType.NETHERRACK,
                "deepslate_end_stone_rock", BaseType.DEEPSLATE,
                "end_stone_tagged_rock", BaseType.DEEPSLATE,
                "end_stone_rock", BaseType.END_STONE,
                "plain_rock", BaseType.STONE);
        // The expectations rank soulstone over netherrack over deepslate over end stone, whether a
        // name or a tag points to each, so nether_deepslate_rock gives NETHERRACK and
        // deepslate_end_stone_rock gives DEEPSLATE.
        expected.forEach((name, base) -> {
            // Every block gets the same properties, so only its name and tags can steer the
            // result.
            final Block block = new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_));
            ForgeRegistries.BLOCKS.register(new ResourceLocation("testmod", name), block);
            // The name is the assertion message, telling which entry failed.
            assertEquals(base, TemplateResolver.resolve(block), name);
        });
    }

    @Test
    void oreReedDataNamesTexturesAndFallsBack() {
        final ResourceLocation ore = new ResourceLocation("minecraft", "ores/tin");
        // Namespace and path are joined with underscores, the slash included: minecraft:ores/tin
        // becomes minecraft_ores_tin.
        assertEquals("minecraft_ores_tin", OreReedData.textureName(ore));
        // The item texture adds _reed_item and the block texture adds _reed, each under its own
        // dynamic_reeds folder in the growores namespace.
        assertEquals(new ResourceLocation("growores", "textures/item/dynamic_reeds/minecraft_ores_tin_reed_item.png"), OreReedData.itemTexture(ore));
        assertEquals(new ResourceLocation("growores", "textures/block/dynamic_reeds/minecraft_ores_tin_reed.png"), OreReedData.blockTexture(ore));

        final ResourceLocation fallback = new ResourceLocation("growores", "textures/block/growable_reed.png");
        final CompoundTag tag = new CompoundTag();
        // An empty tag, a compound where a string belongs, and a string that is not a valid
        // location all give the growable_reed fallback.
        assertEquals(fallback, OreReedData.getBlockTexture(tag));
        tag.m_128365_("BlockTexture", new CompoundTag());
        assertEquals(fallback, OreReedData.getBlockTexture(tag));
        tag.m_128359_("BlockTexture", "Not A Location");
        assertEquals(fallback, OreReedData.getBlockTexture(tag));
        tag.m_128359_("BlockTexture", "testmod:textures/block/x.png");
        assertEquals(new ResourceLocation("testmod", "textures/block/x.png"), OreReedData.getBlockTexture(tag));
    }
}
