// Stand-in for Minecraft's BlockLootSubProvider, with Forge's getKnownBlocks: every known block
// must get a table, or the data run fails.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String HAS_SILK_TOUCH = "{\"condition\":\"minecraft:match_tool\",\"predicate\":"
            + "{\"enchantments\":[{\"enchantment\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}";
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Both arguments are ignored here: the game leaves explosion conditions off items in the set
     * and skips blocks whose features are not enabled.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Every registered block must have a table here, while the game exempts blocks set to have
        // no loot table and also fails on tables left over for unknown blocks.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            LootTable.Builder table = map.remove(id);
            if (table == null) {
                throw new IllegalStateException(String.format(Locale.ROOT, "Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(block)));
            }
            output.accept(id, table);
        }
    }

    protected void m_245724_(Block block) {
        m_247577_(block, m_247033_(block));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(block.m_60589_(), table);
    }

    protected static LootTable.Builder m_246386_() {
        return new LootTable.Builder();
    }

    // One of the item, if the block survives the explosion that broke it.
    public LootTable.Builder m_247033_(ItemLike item) {
        return new LootTable.Builder().withPool(pool(LootItem.m_79579_(item).json(), "[{\"condition\":\"minecraft:survives_explosion\"}]"));
    }

    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        // Always adds explosion decay, where the game skips it for explosion-resistant items.
        return builder.m_79078_(() -> LootItemFunction.json("minecraft:explosion_decay"));
    }

    // The block itself when mined with silk touch, otherwise the given entry.
    protected LootTable.Builder m_247502_(Block block, LootPoolSingletonContainer.Builder otherwise) {
        JsonObject silkTouch = LootItem.m_79579_(block).json();
        silkTouch.add("conditions", JsonParser.parseString("[" + HAS_SILK_TOUCH + "]"));
        return new LootTable.Builder().withPool(pool(JsonParser.parseString("{\"type\":\"minecraft:alternatives\",\"children\":["
                + silkTouch + "," + otherwise.json() + "]}").getAsJsonObject(), null));
    }

    private static JsonObject pool(JsonObject entry, String conditions) {
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        if (conditions != null) {
            pool.add("conditions", JsonParser.parseString(conditions));
        }
        pool.add("entries", JsonParser.parseString("[" + entry + "]"));
        pool.addProperty("rolls", 1.0);
        return pool;
    }
}
