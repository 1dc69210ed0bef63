// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SetItemCountFunction {
    /**
     * Accepts only a UniformGenerator, where Minecraft's setCount takes any NumberProvider.
     */
    public static LootItemFunction.Builder m_165412_(UniformGenerator count) {
        return () -> {
            JsonObject json = LootItemFunction.json("minecraft:set_count");
            json.addProperty("add", false);
            json.add("count", count.json());
            return json;
        };
    }
}
