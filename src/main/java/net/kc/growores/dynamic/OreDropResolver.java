/*
 * Works out which item an ore block yields, returned as an item id. resolveDrop first consults a
 * fixed table keyed by registry path, then reads the block's loot table JSON out of the loaded mod
 * files, and finally falls back to the ore's own id. Reading walks the whole JSON tree, gathers
 * every item entry in document order, and prefers one that differs from the ore itself.
 */
package net.kc.growores.dynamic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public final class OreDropResolver {
    /**
     * Keyed by path only, so a block in any namespace whose path is, for example, iron_ore
     * resolves to the mapped item.
     */
    private static final Map<String, Item> VANILLA_DROPS = Map.ofEntries(
            Map.entry("coal_ore", Items.f_42413_),
            Map.entry("deepslate_coal_ore", Items.f_42413_),
            Map.entry("iron_ore", Items.f_151050_),
            Map.entry("deepslate_iron_ore", Items.f_151050_),
            Map.entry("copper_ore", Items.f_151051_),
            Map.entry("deepslate_copper_ore", Items.f_151051_),
            Map.entry("gold_ore", Items.f_151053_),
            Map.entry("deepslate_gold_ore", Items.f_151053_),
            Map.entry("redstone_ore", Items.f_42451_),
            Map.entry("deepslate_redstone_ore", Items.f_42451_),
            Map.entry("lapis_ore", Items.f_42534_),
            Map.entry("deepslate_lapis_ore", Items.f_42534_),
            Map.entry("diamond_ore", Items.f_42415_),
            Map.entry("deepslate_diamond_ore", Items.f_42415_),
            Map.entry("emerald_ore", Items.f_42616_),
            Map.entry("deepslate_emerald_ore", Items.f_42616_),
            Map.entry("nether_quartz_ore", Items.f_42692_),
            Map.entry("nether_gold_ore", Items.f_42587_),
            Map.entry("ancient_debris", Items.f_42419_)
    );

    private OreDropResolver() {
    }

    public static ResourceLocation resolveDrop(Block ore, ResourceLocation oreId) {
        Item vanillaDrop = VANILLA_DROPS.get(oreId.m_135815_());
        if (vanillaDrop != null) {
            ResourceLocation vanillaDropId = ForgeRegistries.ITEMS.getKey(vanillaDrop);
            // If the mapped item has no registry key the lookup falls through to the loot table
            // search.
            if (vanillaDropId != null) {
                return vanillaDropId;
            }
        }

        // With no usable loot table entry the ore id itself is returned, e.g. mymod:tin_ore
        // resolves to mymod:tin_ore.
        return findLootTableDrop(ore, oreId).orElse(oreId);
    }

    private static Optional<ResourceLocation> findLootTableDrop(Block ore, ResourceLocation oreId) {
        ResourceLocation lootTable = ore.m_60589_();
        // A table id such as mymod:blocks/tin_ore becomes
        // data/mymod/loot_tables/blocks/tin_ore.json, looked up inside each mod file.
        String relativeLootPath = "data/" + lootTable.m_135827_() + "/loot_tables/" + lootTable.m_135815_() + ".json";

        // The first mod file, in ModList order, whose copy yields a result wins; files without the
        // path give empty and are skipped.
        return ModList.get().applyForEachModFile(modFile -> readLootDrop(modFile.findResource(relativeLootPath), oreId)).filter(Optional::isPresent).map(Optional::get).findFirst();
    }

    private static Optional<ResourceLocation> readLootDrop(Path path, ResourceLocation oreId) {
        // A missing path or a directory gives empty without opening anything.
        if (!Files.isRegularFile(path)) {
            return Optional.empty();
        }

        try (BufferedReader reader = Files.newBufferedReader(path)) {
            List<ResourceLocation> itemEntries = new ArrayList<>();
            collectItemEntries(JsonParser.parseReader(reader), itemEntries);

            // Prefers the first registered item that is not the ore itself and falls back to the
            // first registered entry, which can be the ore's own id. For entries [mymod:tin_ore,
            // mymod:raw_tin] on ore mymod:tin_ore the result is mymod:raw_tin; unregistered ids
            // are skipped in both passes.
            return itemEntries.stream().filter(itemId -> !itemId.equals(oreId)).filter(itemId -> ForgeRegistries.ITEMS.containsKey(itemId)).findFirst().or(() -> itemEntries.stream().filter(itemId -> ForgeRegistries.ITEMS.containsKey(itemId)).findFirst());
        } catch (Exception e) {
            // Unreadable or malformed JSON, including a "type" that is not a string, makes this
            // file count as having no drop.
            return Optional.empty();
        }
    }

    /**
     * Depth-first walk that appends the name of each object whose type is exactly
     * "minecraft:item", then recurses into all of that object's values, so entries nested in pools
     * or child lists are found too; primitives end the recursion.
     */
    private static void collectItemEntries(JsonElement element, List<ResourceLocation> itemEntries) {
        if (element == null || element.isJsonNull()) {
            return;
        }

        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("type") && "minecraft:item".equals(object.get("type").getAsString()) && object.has("name")) {
                ResourceLocation itemId = ResourceLocation.m_135820_(object.get("name").getAsString());
                // A name that fails to parse yields null and is left out.
                if (itemId != null) {
                    itemEntries.add(itemId);
                }
            }

            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                collectItemEntries(entry.getValue(), itemEntries);
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> collectItemEntries(child, itemEntries));
        }
    }
}
