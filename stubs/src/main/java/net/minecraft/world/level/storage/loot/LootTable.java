// Stand-in for Minecraft's LootTable: a builder gives the
// table in the game's JSON, without the type and random sequence that the provider adds.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonArray pools = new JsonArray();
        private final JsonArray functions = new JsonArray();

        /**
         * Takes the pool as finished JSON, where Minecraft's builder takes a LootPool.Builder.
         */
        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.json());
            return this;
        }

        public JsonObject json() {
            JsonObject json = new JsonObject();
            if (!functions.isEmpty()) json.add("functions", functions.deepCopy());
            if (!pools.isEmpty()) json.add("pools", pools.deepCopy());
            return json;
        }
    }
}
