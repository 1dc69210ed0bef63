// Stand-in for Minecraft's LootItemFunction:
// a builder gives the function in the game's loot table JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    @FunctionalInterface
    interface Builder {
        /**
         * Gives JSON, where Minecraft's Builder builds a function object.
         */
        JsonObject json();
    }

    static JsonObject json(String function) {
        JsonObject json = new JsonObject();
        json.addProperty("function", function);
        return json;
    }
}
