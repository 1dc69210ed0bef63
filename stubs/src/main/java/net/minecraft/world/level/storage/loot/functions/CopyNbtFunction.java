// Stand-in for Minecraft's CopyNbtFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;

public class CopyNbtFunction {
    public static Builder m_165180_(ContextNbtProvider source) {
        return new Builder(source);
    }

    /**
     * Collects ops as JSON, while Minecraft's builder keeps CopyOperation objects and builds a
     * CopyNbtFunction.
     */
    public static class Builder implements LootItemFunction.Builder {
        private final ContextNbtProvider source;
        private final JsonArray ops = new JsonArray();

        Builder(ContextNbtProvider source) {
            this.source = source;
        }

        public Builder m_80279_(String sourcePath, String targetPath) {
            JsonObject op = new JsonObject();
            op.addProperty("op", "replace");
            op.addProperty("source", sourcePath);
            op.addProperty("target", targetPath);
            ops.add(op);
            return this;
        }

        @Override
        public JsonObject json() {
            JsonObject json = LootItemFunction.json("minecraft:copy_nbt");
            json.add("ops", ops.deepCopy());
            json.addProperty("source", source.name());
            return json;
        }
    }
}
