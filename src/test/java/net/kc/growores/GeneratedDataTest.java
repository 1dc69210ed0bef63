/*
 * Checks what the mod generates at runtime and in a data run, against the test mod's ores and the
 * committed resources. The client is started once through Host. Tests that inspect generated files
 * first delete the shared pack folder, so only the code under test can have written them. One test
 * each covers texture generation, the world data pack with its recipes, the data-run tags and loot
 * tables, and the colour analysis.
 */
package net.kc.growores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.kc.growores.datagen.loot.ModBlockLootTables;
import net.kc.growores.dynamic.ClientDebug;
import net.kc.growores.dynamic.DetectedColor;
import net.kc.growores.dynamic.GeneratedResourcePaths;
import net.kc.growores.dynamic.OreReedData;
import net.kc.growores.dynamic.TextureAnalysisHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeneratedDataTest {
    private static final ResourceLocation TIN = new ResourceLocation("testmod", "tin_ore");
    /**
     * Packed in the ABGR order NativeImage uses, so they compare directly with image pixels and
     * DetectedColor colours.
     */
    private static final int RED = 0xFF2828DC;
    private static final int BLUE = 0xFFA02828;
    /**
     * The same folder the runtime writes to, so tests share it and clear it.
     */
    private static final Path ROOT = GeneratedResourcePaths.generatedPackRoot();
    private static final Path RECIPES = ROOT.resolve("data/growores/recipes/generated_reeds");

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @Test
    void clientTextureGenerationDrawsAndRegistersReedsForOresWithTexturesOnly() throws Exception {
        deleteGenerated();
        ClientDebug.testOre();

        final NativeImage ore = TextureAnalysisHelper.loadTexture(new ResourceLocation("testmod", "textures/block/tin_ore.png"));
        // The reed block texture is read back from disk, not from the texture manager.
        final NativeImage block = image("block/testmod_tin_ore_reed.png");
        // The test mask is opaque on its left half only.
        assertEquals(ore.m_84985_(3, 0), block.m_84985_(3, 0));
        // Zero is a fully transparent pixel, where the mask cut the texture away.
        assertEquals(0, block.m_84985_(12, 0));
        // The blank overlay is white, so it takes the brightest ore colour.
        assertEquals(RED, image("item/testmod_tin_ore_reed_item.png").m_84985_(5, 5));
        // Both generated textures must also be registered with the texture manager under the ids
        // OreReedData gives for tin_ore.
        assertInstanceOf(DynamicTexture.class, Minecraft.m_91087_().m_91097_().m_118506_(OreReedData.blockTexture(TIN)));
        assertInstanceOf(DynamicTexture.class, Minecraft.m_91087_().m_91097_().m_118506_(OreReedData.itemTexture(TIN)));

        // The animated deepslate ore's mcmeta is copied unchanged beside its reed texture, and a
        // still ore gets none.
        assertEquals(Files.readString(Path.of("src/test/resources/assets/testmod/textures/block/deepslate_tin_ore.png.mcmeta")),
                Files.readString(ROOT.resolve("block/testmod_deepslate_tin_ore_reed.png.mcmeta")));
        assertFalse(Files.exists(ROOT.resolve("block/testmod_tin_ore_reed.png.mcmeta")));
        // Found by its tag, its texture named by its model.
        assertTrue(Files.exists(ROOT.resolve("item/testmod_shiny_rock_reed_item.png")));
        // No texture: no reed and no recipes.
        assertFalse(Files.exists(ROOT.resolve("block/testmod_coal_ore_reed.png")));
        assertFalse(Files.exists(RECIPES.resolve("testmod_coal_ore_ore_reed_item.json")));
        assertTrue(Files.exists(RECIPES.resolve("testmod_tin_ore_ore_reed_item.json")));
    }

    @Test
    void aWorldGetsTheGeneratedPackWithRecipesForEveryOre() throws Exception {
        deleteGenerated();
        // Starting a world discovers packs, which writes the pack folder again after the deletion
        // above. The world's only added pack must be the generated one.
        assertEquals(List.of("growores_generated_reeds"), Launcher.startWorld().stream().map(Pack::m_10446_).toList());
        assertTrue(Files.exists(ROOT.resolve("pack.mcmeta")));

        // The drop: the first other item of the ore's own table, the vanilla table, or the ore itself.
        assertRecipes("tin_ore", "testmod:raw_tin", "minecraft:stone", 8);
        assertRecipes("coal_ore", "minecraft:coal", "minecraft:stone", 8);
        // deepslate_tin_ore has no other item in its table, so its recipes use the ore itself, on
        // deepslate, with 7 reeds.
        assertRecipes("deepslate_tin_ore", "testmod:deepslate_tin_ore", "minecraft:deepslate", 7);

        final JsonObject pot = Host.json(ROOT.resolve("data/botanypots/recipes/generated_reeds/testmod_tin_ore_reed_botany_pot.json"));
        // The botany pot seed and its drop must carry the same item NBT, and that NBT names
        // testmod:tin_ore as the reed's ore.
        final String nbt = pot.getAsJsonObject("seed").get("nbt").getAsString();
        assertEquals(nbt, pot.getAsJsonObject("drops").getAsJsonObject("output").get("nbt").getAsString());
        assertTrue(nbt.contains("BlockEntityTag:{Ore:\"testmod:tin_ore\""), nbt);
    }

    @Test
    void theDataRunWritesTheCommittedTagsAndLootTables(@TempDir final Path output) throws IOException {
        // The data run writes into a fresh temporary folder, never into the committed tree.
        Launcher.gatherData(output);
        final Path committed = Path.of("src/generated/resources");
        try (Stream<Path> written = Files.walk(output); Stream<Path> kept = Files.walk(committed)) {
            // Each written file must match its committed twin. Equal file counts then mean no
            // committed file is missing from the run.
            assertEquals(kept.filter(Files::isRegularFile).count(), written.filter(Files::isRegularFile).peek(file -> assertEquals(
                    read(committed.resolve(output.relativize(file).toString())), read(file), file.toString())).count());
        }
        final Path data = committed.resolve("data");
        assertEquals("[\"growores:growing_block\"]", Host.json(data.resolve("growores/tags/blocks/growing_blocks.json")).get("values").toString());
        assertTrue(read(data.resolve("minecraft/tags/blocks/needs_diamond_tool.json")).contains("growores:ancient_debris_reed"));
        assertTrue(read(data.resolve("minecraft/tags/blocks/mineable/shovel.json")).contains("growores:clay_reed"));
        final Path tables = data.resolve("growores/loot_tables/blocks");
        assertTrue(read(tables.resolve("coal_reed.json")).contains("\"name\": \"growores:coal_reed\""));
        final String oreReed = read(tables.resolve("ore_reed.json"));
        // The ore reed's table sets an empty BlockEntityTag and has exactly six replace
        // operations. Splitting on the operation text gives one more piece than there are matches.
        assertTrue(oreReed.contains("\"tag\": \"{BlockEntityTag:{}}\""));
        assertEquals(6, oreReed.split("\"op\": \"replace\"").length - 1);
        // The display reed's table has no pools, so it drops nothing.
        assertFalse(read(tables.resolve("ore_reed_display.json")).contains("pools"));

        // With the known blocks cut down to one vanilla block, table generation must fail with
        // IllegalStateException instead of writing.
        final ModBlockLootTables missingOne = new ModBlockLootTables() {
            @Override
            protected Iterable<Block> getKnownBlocks() {
                return List.of(Blocks.f_50134_);
            }
        };
        assertThrows(IllegalStateException.class, () -> missingOne.m_245126_((id, table) -> { }));
    }

    @Test
    void oreColoursAreTheSpecksThatStandOutFromTheTemplateBrightestFirst() throws Exception {
        final ResourceLocation stone = new ResourceLocation("growores", "textures/block/template/stone.png");
        // Close reds merge, and a green speck of under a tenth of the ore pixels is dropped.
        final List<DetectedColor> tin = TextureAnalysisHelper.findDistinctColors(new ResourceLocation("testmod", "textures/block/tin_ore.png"), stone, 50.0, 0.10f, 0.10f);
        assertEquals(List.of(RED, BLUE), tin.stream().map(DetectedColor::getColor).toList());
        // Occurrence counts come back in the same brightest-first order as the colours.
        assertEquals(List.of(25, 15), tin.stream().map(DetectedColor::getOccurrences).toList());

        final List<DetectedColor> rainbow = TextureAnalysisHelper.findDistinctColors(new ResourceLocation("testmod", "textures/block/rainbow.png"), stone, 50.0, 0.10f, 0.10f);
        // A texture with many separate colours is cut down to the limit of 8.
        assertEquals(8, rainbow.size());
        assertEquals(rainbow.stream().sorted(Comparator.comparingInt((DetectedColor color) -> brightness(color.getColor())).reversed()).toList(), rainbow);

        // A texture compared with itself has no ore pixels, so the result is empty.
        assertEquals(List.of(), TextureAnalysisHelper.findDistinctColors(stone, stone, 50.0, 0.10f, 0.10f));
    }

    /**
     * Reads two recipes for one ore. The shaped recipe makes the ore reed item, with key O for the
     * drop and S for the base block. The shapeless recipe turns the given number of reeds back
     * into the drop.
     */
    private static void assertRecipes(final String ore, final String drop, final String base, final int reeds) throws IOException {
        final JsonObject shaped = Host.json(RECIPES.resolve("testmod_" + ore + "_ore_reed_item.json"));
        assertEquals(drop, shaped.getAsJsonObject("key").getAsJsonObject("O").get("item").getAsString());
        assertEquals(base, shaped.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
        assertTrue(shaped.getAsJsonObject("result").get("nbt").getAsString().startsWith("{Ore:\"testmod:" + ore + "\""));
        final JsonObject back = Host.json(RECIPES.resolve("testmod_" + ore + "_from_ore_reeds.json"));
        assertEquals(reeds, back.getAsJsonArray("ingredients").size());
        assertEquals(drop, back.getAsJsonObject("result").get("item").getAsString());
    }

    private static int brightness(final int color) {
        // Sums the channels instead of averaging them, which orders colours the same way except
        // where truncated averages tie.
        return (color & 255) + (color >> 8 & 255) + (color >> 16 & 255);
    }

    private static NativeImage image(final String path) throws IOException {
        try (InputStream in = new FileInputStream(ROOT.resolve(path).toFile())) {
            return NativeImage.m_85058_(in);
        }
    }

    private static String read(final Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            // Wrapping the IOException lets read be called inside lambdas while still failing the
            // test.
            throw new AssertionError(e);
        }
    }

    private static void deleteGenerated() throws IOException {
        if (!Files.exists(ROOT)) return;
        try (Stream<Path> files = Files.walk(ROOT)) {
            // Reverse path order deletes files before their folders. Delete results are ignored.
            files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
        }
    }
}
