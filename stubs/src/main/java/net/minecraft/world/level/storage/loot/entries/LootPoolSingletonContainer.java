// Stand-in for Minecraft's LootPoolSingletonContainer:
// a builder gives the entry in the game's loot table JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer {
    /**
     * Only functions can be added; Minecraft's builder also sets weight, quality and conditions.
     */
    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonObject entry;

        public Builder(JsonObject entry) {
            this.entry = entry;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            if (!entry.has("functions")) {
                entry.add("functions", new JsonArray());
            }
            entry.getAsJsonArray("functions").add(function.json());
            return this;
        }

        public JsonObject json() {
            return entry.deepCopy();
        }
    }
}
