/*
 * Runs the mod's blocks, items, block entity and renderers against a live client started through
 * Host. JUnit makes a new instance per test, so each test gets its own ServerLevel. The plant
 * helper puts reeds on the growing block at GROUND. Growth is driven by calling the block's tick
 * directly, and ages are read from the sugar cane age property.
 */
package net.kc.growores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.kc.growores.block.ModBlocks;
import net.kc.growores.block.custom.OreReedBlock;
import net.kc.growores.block.entity.OreReedBlockEntity;
import net.kc.growores.item.ModItems;
import net.kc.growores.item.custom.OreReedItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModJobsTest {
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @Test
    void startRegistersTheBlocksItemsAndBlockEntityType() {
        final List<ResourceLocation> blocks = ForgeRegistries.BLOCKS.getValues().stream().map(ForgeRegistries.BLOCKS::getKey)
                .filter(id -> id.m_135827_().equals("growores")).toList();
        // 45 fixed reeds plus growing_block, ore_reed and ore_reed_display.
        assertEquals(48, blocks.size());
        for (final ResourceLocation id : blocks) {
            final boolean oreReed = id.m_135815_().startsWith("ore_reed");
            // The ore reed's item is the ore reed item, and the display reed has none.
            assertEquals(!oreReed, ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem item && item.m_40614_() == ForgeRegistries.BLOCKS.getValue(id), id.toString());
        }
        final OreReedItem oreReedItem = (OreReedItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("growores", "ore_reed_item"));
        assertSame(ModBlocks.ORE_REED.get(), oreReedItem.m_40614_());
        assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("growores", "ore_reed")));
    }

    @Test
    void reedsGrowOneAgeATickUpToTheirHeight() {
        final Block reed = ModBlocks.COAL_REED.get();
        final BlockPos bottom = plant(reed);
        tick(bottom);
        // A fresh reed starts at age 0, and one tick raises it to 1.
        assertEquals(1, age(bottom));

        // At age 15 the next tick places a new reed above and resets the bottom's age to 0.
        level.m_46597_(bottom, level.m_8055_(bottom).m_61124_(SugarCaneBlock.f_57164_, 15));
        tick(bottom);
        assertTrue(level.m_8055_(bottom.m_7494_()).m_60713_(reed));
        assertEquals(0, age(bottom));

        final BlockPos top = bottom.m_7494_().m_7494_();
        // top is the third block of the column, so the column already has the maximum height of 3.
        level.m_46597_(top, reed.m_49966_().m_61124_(SugarCaneBlock.f_57164_, 15));
        tick(top);
        assertTrue(level.m_46859_(top.m_7494_()), "a column of maxHeight grows no further");
        assertEquals(15, age(top));

        level.m_46597_(bottom.m_7494_(), Blocks.f_50134_.m_49966_());
        // A vanilla block above the bottom reed blocks growth even at age 15.
        level.m_46597_(bottom, reed.m_49966_().m_61124_(SugarCaneBlock.f_57164_, 15));
        tick(bottom);
        assertEquals(15, age(bottom), "a block above stops growth");
    }

    @Test
    void anOreReedsNewTopGetsACopyOfItsData() {
        final BlockPos bottom = plant(ModBlocks.ORE_REED.get());
        final OreReedBlockEntity below = (OreReedBlockEntity) level.m_7702_(bottom);
        below.setReedData(reedData("testmod:tin_ore"));
        // When the ore reed grows, the new top's block entity must get data equal to the one
        // below.
        level.m_46597_(bottom, level.m_8055_(bottom).m_61124_(SugarCaneBlock.f_57164_, 15));
        tick(bottom);
        final OreReedBlockEntity above = (OreReedBlockEntity) level.m_7702_(bottom.m_7494_());
        assertEquals(below.getReedData(), above.getReedData());
    }

    @Test
    void reedsSurviveOnTheGrowingBlockAndOnTheSameReedOnly() {
        final OreReedBlock reed = (OreReedBlock) ModBlocks.IRON_REED.get();
        final BlockPos pos = GROUND.m_7494_();
        // Only the growing block or the same reed may sit below an iron reed; a vanilla block or a
        // different reed fails.
        for (final Block below : List.of(ModBlocks.GROWING_BLOCK.get(), reed, Blocks.f_50134_, ModBlocks.GOLD_REED.get())) {
            level.m_46597_(GROUND, below.m_49966_());
            assertEquals(below == reed || below == ModBlocks.GROWING_BLOCK.get(), reed.m_7898_(reed.m_49966_(), level, pos), below.toString());
        }
    }

    @Test
    void theOreReedBlockEntityKeepsSavesAndSendsOnlyItsStringKeys() {
        final OreReedBlockEntity blockEntity = (OreReedBlockEntity) level.m_7702_(plant(ModBlocks.ORE_REED.get()));
        final CompoundTag data = reedData("testmod:tin_ore");
        data.m_128359_("Other", "dropped");
        data.m_128365_("ItemTexture", new CompoundTag());
        // The extra Other key and the ItemTexture given as a compound are both dropped, leaving
        // only Ore and BlockTexture.
        blockEntity.setReedData(data);
        assertEquals(reedData("testmod:tin_ore"), blockEntity.getReedData());

        final CompoundTag saved = blockEntity.m_187482_();
        final OreReedBlockEntity loaded = (OreReedBlockEntity) level.m_7702_(plant(ModBlocks.ORE_REED.get(), new BlockPos(5, 0, 0)));
        loaded.m_142466_(saved);
        assertEquals(blockEntity.getReedData(), loaded.getReedData());
        // The save tag, the update tag and the update packet's tag must all be equal.
        assertEquals(saved, blockEntity.m_5995_());
        assertEquals(saved, ((ClientboundBlockEntityDataPacket) blockEntity.m_58483_()).m_131708_());
    }

    @Test
    void theOreReedItemMirrorsItsDataAndIsNamedAfterItsOre() {
        final ItemStack stack = new ItemStack(ModItems.ORE_REED_ITEM.get());
        assertEquals("Ore Reed", name(stack));
        // Setting the stack tag must mirror it into BlockEntityTag, so placing the item carries
        // Ore and BlockTexture to the block entity.
        stack.m_41751_(reedData("testmod:tin_ore"));
        final CompoundTag blockEntityTag = stack.m_41783_().m_128469_("BlockEntityTag");
        assertEquals("testmod:tin_ore", blockEntityTag.m_128461_("Ore"));
        assertEquals("growores:textures/block/dynamic_reeds/x_reed.png", blockEntityTag.m_128461_("BlockTexture"));
        // With a known ore id, the name includes the ore's name.
        assertEquals("Tin Ore Reed", name(stack));

        // A malformed id and an id with no registered item both fall back to the plain name.
        for (final String ore : new String[]{"Not An Id", "testmod:nothing"}) {
            stack.m_41751_(reedData(ore));
            assertEquals("Ore Reed", name(stack), ore);
        }
        final CompoundTag noOre = new CompoundTag();
        noOre.m_128359_("ItemTexture", "growores:x.png");
        stack.m_41751_(noOre);
        // A tag without Ore gets no BlockEntityTag.
        assertFalse(noOre.m_128425_("BlockEntityTag", 10));
    }

    @Test
    void renderersDrawTheirOwnTextures() {
        final OreReedBlockEntity blockEntity = (OreReedBlockEntity) level.m_7702_(plant(ModBlocks.ORE_REED.get()));
        blockEntity.setReedData(reedData("testmod:tin_ore"));
        // The block entity renderer draws the cross for the stored BlockTexture: two quads, 8
        // vertices.
        assertEquals(Map.of(new ResourceLocation("growores", "textures/block/dynamic_reeds/x_reed.png"), 8), Host.draw(buffer ->
                Minecraft.m_91087_().m_167982_().m_112265_(blockEntity).m_6922_(blockEntity, 0, new PoseStack(), buffer, 0, 0)));

        final ItemStack stack = new ItemStack(ModItems.ORE_REED_ITEM.get());
        // With no data, the item falls back to the stone template texture, drawn as one quad of 4
        // vertices.
        assertEquals(Map.of(new ResourceLocation("growores", "textures/item/templates/stone_reed_item.png"), 4), drawItem(stack));
        final CompoundTag data = reedData("testmod:tin_ore");
        data.m_128359_("ItemTexture", "growores:textures/item/dynamic_reeds/x_reed_item.png");
        stack.m_41751_(data);
        // A stored ItemTexture replaces the template.
        assertEquals(Map.of(new ResourceLocation("growores", "textures/item/dynamic_reeds/x_reed_item.png"), 4), drawItem(stack));
    }

    private static Map<ResourceLocation, Integer> drawItem(final ItemStack stack) {
        // Uses the item's client extension renderer in the GUI display context, the same path the
        // game takes for custom-rendered items.
        return Host.draw(buffer -> IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer()
                .m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), buffer, 0, 0));
    }

    private static CompoundTag reedData(final String ore) {
        final CompoundTag tag = new CompoundTag();
        tag.m_128359_("Ore", ore);
        tag.m_128359_("BlockTexture", "growores:textures/block/dynamic_reeds/x_reed.png");
        return tag;
    }

    private static String name(final ItemStack stack) {
        return stack.m_41720_().m_7626_(stack).getString();
    }

    private BlockPos plant(final Block reed) {
        return plant(reed, GROUND);
    }

    private BlockPos plant(final Block reed, final BlockPos ground) {
        level.m_46597_(ground, ModBlocks.GROWING_BLOCK.get().m_49966_());
        level.m_46597_(ground.m_7494_(), reed.m_49966_());
        return ground.m_7494_();
    }

    private void tick(final BlockPos pos) {
        // Ticks the block at pos directly with its current state, passing null as the random
        // argument.
        level.m_8055_(pos).m_60734_().m_213898_(level.m_8055_(pos), level, pos, null);
    }

    private int age(final BlockPos pos) {
        return level.m_8055_(pos).m_61143_(SugarCaneBlock.f_57164_);
    }
}
