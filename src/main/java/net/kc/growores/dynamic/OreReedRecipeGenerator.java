/*
 * Writes a generated data pack of crafting and Botany Pots recipes for ore reeds.
 * generateAllRecipes first writes pack.mcmeta at the pack root and makes sure both recipe folders
 * exist. It then writes three recipes for each ore: a shaped recipe that turns sugar cane, base
 * blocks and the ore's drop into an NBT-tagged ore reed item, a shapeless recipe that turns those
 * reeds back into the drop, and a Botany Pots crop recipe. All three identify the ore only through
 * the NBT string built by recipeNbt, so they match each other as long as that string stays
 * identical.
 */
package net.kc.growores.dynamic;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class OreReedRecipeGenerator {

    /**
     * Recipes are split by namespace folder: crafting recipes go under growores and crop recipes
     * under botanypots, both inside the same generated pack.
     */
    private static final String RECIPE_FOLDER = "data/growores/recipes/generated_reeds";
    private static final String BOTANY_POTS_FOLDER = "data/botanypots/recipes/generated_reeds";

    /**
     * Throws IllegalStateException if the pack metadata or either folder cannot be written, which
     * stops all generation. Errors for a single ore are only logged, so the remaining ores still
     * get recipes. Both calls share one try, so if generateRecipe throws for an ore, that ore's
     * Botany Pots recipe is skipped too.
     */
    public static void generateAllRecipes(List<Block> ores) {
        writePackMeta();

        File recipeDir = GeneratedResourcePaths.debugGeneratedResource(RECIPE_FOLDER);
        File botanyPotsDir = GeneratedResourcePaths.debugGeneratedResource(BOTANY_POTS_FOLDER);
        // mkdirs returns false both on failure and when the folder already exists, so isDirectory
        // tells the two apart and only a real failure throws.
        if (!recipeDir.mkdirs() && !recipeDir.isDirectory()) {
            throw new IllegalStateException("Could not create generated recipe directory: " + recipeDir);
        }
        if (!botanyPotsDir.mkdirs() && !botanyPotsDir.isDirectory()) {
            throw new IllegalStateException("Could not create generated Botany Pots directory: " + botanyPotsDir);
        }

        for (Block ore : ores) {
            try {
                generateRecipe(ore, recipeDir);
                generateBotanyPotsRecipe(ore, botanyPotsDir);
            } catch (Exception e) {
                System.err.println("Failed recipe: " + ore);
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses every discovered ore, unlike OreTextureGenerationManager, which passes only ores whose
     * textures were generated. Returns the pack root that writePackMeta fills.
     */
    public static Path generateDataPack() {
        generateAllRecipes(OreDiscovery.getAllOres());
        return GeneratedResourcePaths.generatedPackRoot();
    }

    /**
     * Writes two files named after OreReedData.textureName of the ore id. It returns early,
     * writing nothing, for unregistered or hardcoded ores. The hardcoded check exists only here,
     * so generateBotanyPotsRecipe still writes a crop recipe for hardcoded ores.
     */
    private static void generateRecipe(Block ore, File dir) throws Exception {

        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(ore);
        TemplateResolver.BaseType base = TemplateResolver.resolve(ore);

        if (id == null) return;

        // skip hardcoded ores
        if (OreDiscovery.hardcoded(ore)) return;

        // ======================
        // PART 1: Ore Reed Item
        // 6 sugar cane + 2 base + ore
        // ======================

        ResourceLocation ingredient =
                OreDropResolver.resolveDrop(ore, id);

        // The ingredient from OreDropResolver is used twice: as the O key here and as the result
        // of the reverse recipe below. The reeds therefore convert back into exactly the item that
        // went in.
        String json = buildRecipeJson(
                id,
                ingredient,
                base
        );

        File file = new File(
                dir,
                OreReedData.textureName(id)
                        + "_ore_reed_item.json"
        );

        // FileWriter truncates an existing file, so rerunning generation replaces earlier recipes
        // of the same name.
        try (FileWriter writer = new FileWriter(file)) {

            writer.write(json);
        }

        System.out.println(
                "Generated recipe: "
                        + file.getName()
        );

        // ======================
        // PART 2: Ore Reeds → Drop
        // 8 ore reeds (7 for deepslate)
        // ======================

        String resultJson = buildResultRecipeJson(
                id,
                ingredient,
                base
        );

        File resultFile = new File(
                dir,
                OreReedData.textureName(id)
                        + "_from_ore_reeds.json"
        );

        try (FileWriter writer = new FileWriter(resultFile)) {

            writer.write(resultJson);
        }

        System.out.println(
                "Generated result recipe: "
                        + resultFile.getName()
        );
    }

    private static void generateBotanyPotsRecipe(Block ore, File dir) throws Exception {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(ore);
        if (id == null) return;

        String json = buildBotanyPotsRecipeJson(id);

        File file = new File(
                dir,
                OreReedData.textureName(id)
                        + "_reed_botany_pot.json"
        );

        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }

        System.out.println(
                "Generated Botany Pots recipe: "
                        + file.getName()
        );
    }

    /**
     * Files.createDirectories succeeds when the folders already exist. Any failure becomes an
     * IllegalStateException, so generateAllRecipes stops before writing recipes into a pack
     * without metadata.
     */
    private static void writePackMeta() {
        Path packRoot = GeneratedResourcePaths.generatedPackRoot();
        try {
            Files.createDirectories(packRoot);
            Files.writeString(packRoot.resolve("pack.mcmeta"), """
                    {
                      "pack": {
                        "description": {
                          "text": "Growable Ores generated reed recipes"
                        },
                        "pack_format": 15
                      }
                    }
                    """);
        } catch (Exception e) {
            throw new IllegalStateException("Could not write generated_reeds pack metadata", e);
        }
    }

    private static String buildRecipeJson(
            ResourceLocation oreId,
            ResourceLocation ingredient,
            TemplateResolver.BaseType base
    ) {

        // Switch expression over every BaseType constant, so a new constant needs a case here or
        // this class no longer compiles.
        String baseBlock =
                switch (base) {

                    case STONE -> "minecraft:stone";

                    case DEEPSLATE ->
                            "minecraft:deepslate";

                    case NETHERRACK ->
                            "minecraft:netherrack";

                    case END_STONE ->
                            "minecraft:end_stone";

                    case SOULSTONE ->
                            "mysticalagriculture:soulstone";
                };

        // In the pattern, R is sugar cane, S the base block and O the ore's drop. The result's nbt
        // string is the same one the reverse and Botany Pots recipes match against.
        return """
        {
          "type": "minecraft:crafting_shaped",
          "category": "misc",
          "pattern": [
            "RSR",
            "ROR",
            "RSR"
          ],
          "key": {
            "R": {
              "item": "minecraft:sugar_cane"
            },
            "S": {
              "item": "%s"
            },
            "O": {
              "item": "%s"
            }
          },
          "result": {
            "item": "growores:ore_reed_item",
            "count": 1,
            "nbt": "%s"
          }
        }
        """.formatted(
                baseBlock,
                ingredient.toString(),
                recipeNbt(oreId)
        );
    }

    /**
     * Each ingredient uses type forge:nbt with the same NBT string as the crafting result, so only
     * reeds made for this ore match.
     */
    private static String buildResultRecipeJson(ResourceLocation oreId, ResourceLocation result, TemplateResolver.BaseType base) {

        int reedCount = base == TemplateResolver.BaseType.DEEPSLATE ? 7 : 8;
        String ingredients = dynamicReedIngredients(oreId, reedCount);

        return """
        {
          "type": "minecraft:crafting_shapeless",
          "category": "misc",
          "ingredients": [
        %s
          ],
          "result": {
            "item": "%s",
            "count": 1
          }
        }
        """.formatted(ingredients, result.toString());
    }

    private static String dynamicReedIngredients(ResourceLocation oreId, int count) {
        String ingredient = """
                {
                  "type": "forge:nbt",
                  "item": "growores:ore_reed_item",
                  "nbt": "%s"
                }""".formatted(recipeNbt(oreId));
        // Joins count copies with commas and no trailing comma. For count 8 that is 7 copies each
        // followed by ",\n" and one final copy, giving 8 array entries. count must be at least 1,
        // because repeat throws on a negative argument.
        return (ingredient + ",\n").repeat(count - 1) + ingredient + "\n";
    }

    /**
     * The seed and the drop carry the same NBT, so the pot takes one ore's reed and outputs that
     * same reed with chance 1.0.
     */
    private static String buildBotanyPotsRecipeJson(ResourceLocation oreId) {
        String nbt = recipeNbt(oreId);

        return """
                {
                  "type": "botanypots:crop",
                  "categories": "growing_blocks",
                  "display": [
                    {
                      "block": "growores:ore_reed_display"
                    },
                    {
                      "block": "growores:ore_reed_display"
                    }
                  ],
                  "drops": {
                    "chance": 1.0,
                    "output": {
                      "item": "growores:ore_reed_item",
                      "nbt": "%s"
                    }
                  },
                  "growthTicks": 1200,
                  "seed": {
                    "type": "forge:nbt",
                    "item": "growores:ore_reed_item",
                    "nbt": "%s"
                  }
                }
                """.formatted(nbt, nbt);
    }

    /**
     * Builds an SNBT compound naming the ore and its item and block textures, repeated under
     * BlockEntityTag. It trims the text block's trailing newline and escapes the result for use
     * inside a JSON string. For minecraft:iron_ore, Ore:"minecraft:iron_ore" becomes
     * Ore:\"minecraft:iron_ore\" in the recipe file.
     */
    private static String recipeNbt(ResourceLocation oreId) {
        String ore = oreId.toString();
        String itemTexture = OreReedData.itemTexture(oreId).toString();
        String blockTexture = OreReedData.blockTexture(oreId).toString();
        return escapeJson("""
                {Ore:"%s",ItemTexture:"%s",BlockTexture:"%s",BlockEntityTag:{Ore:"%s",ItemTexture:"%s",BlockTexture:"%s"}}
                """.formatted(ore, itemTexture, blockTexture, ore, itemTexture, blockTexture).trim());
    }

    /**
     * Backslashes are escaped before quotes; in the opposite order the backslashes just added for
     * the quotes would be doubled.
     */
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
