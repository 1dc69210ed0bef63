// Stand-in for Forge's BlockTagsProvider: collects the tags that addTags builds and writes each as
// data/<namespace>/tags/blocks/<path>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, List<Block>> tags = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored, so no referenced tag or file is checked as Forge
     * does.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return new IntrinsicTagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            m_6577_(provider);
            return CompletableFuture.allOf(tags.entrySet().stream().map(entry -> {
                JsonArray values = new JsonArray();
                entry.getValue().forEach(block -> values.add(ForgeRegistries.BLOCKS.getKey(block).toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                ResourceLocation id = entry.getKey().location();
                return DataProvider.saveStable(cache, json, output.getOutputFolder()
                        .resolve("data/" + id.m_135827_() + "/tags/blocks/" + id.m_135815_() + ".json"));
            }).toArray(CompletableFuture[]::new));
        });
    }

    // Minecraft's IntrinsicHolderTagsProvider.IntrinsicTagAppender.
    public static class IntrinsicTagAppender {
        private final List<Block> values;

        IntrinsicTagAppender(List<Block> values) {
            this.values = values;
        }

        /**
         * Adds single blocks only; Forge's appender also takes tags and optional entries.
         */
        public IntrinsicTagAppender m_255245_(Block value) {
            values.add(value);
            return this;
        }
    }
}
