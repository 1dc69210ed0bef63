// Stand-in for Minecraft's BlockState: a block with its
// property values; tags are answered from the block tag files of every mod's data.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block m_60734_, Map<IntegerProperty, Integer> values) {
    private static final Map<TagKey<Block>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

    public boolean m_60713_(Block block) {
        return m_60734_ == block;
    }

    public boolean m_60795_() {
        return m_60734_ == Blocks.f_50016_;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return TAGS.computeIfAbsent(tag, BlockState::loadTag).contains(ForgeRegistries.BLOCKS.getKey(m_60734_));
    }

    public Integer m_61143_(IntegerProperty property) {
        Integer value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + m_60734_);
        }
        return value;
    }

    public BlockState m_61124_(IntegerProperty property, int value) {
        m_61143_(property);
        if (!property.allows(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
        }
        // Builds a new record on each call, so states here compare by equals; Minecraft shares one
        // instance per state, so == works there.
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    // Merges the tag's "values" from the file of that name in every mod's data, as the game does.
    private static Set<ResourceLocation> loadTag(TagKey<Block> tag) {
        // Entries are read as plain ids and cached for the rest of the run; unlike the game,
        // "replace", #tag references and optional object entries are not handled.
        Set<ResourceLocation> members = new HashSet<>();
        ModList.get().applyForEachModFile(file -> file.findResource("data", tag.location().m_135827_(), "tags/blocks",
                tag.location().m_135815_() + ".json")).filter(Files::isRegularFile).forEach(path -> {
            try (Reader reader = Files.newBufferedReader(path)) {
                JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")
                        .forEach(value -> members.add(new ResourceLocation(value.getAsString())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return members;
    }
}
