// Stand-in for Minecraft's LootTableProvider: writes each table as
// data/<namespace>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * requiredTables is ignored and no table is validated, while the game fails the run when a
     * required table is missing or a table has problems.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, table) -> {
                // The game sorts "type" first and the other keys by name.
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet().type());
                table.json().entrySet().forEach(field -> json.add(field.getKey(), field.getValue()));
                json.addProperty("random_sequence", id.toString());
                writes.add(DataProvider.saveStable(cache, json, output.getOutputFolder()
                        .resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json")));
            });
        }
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
