// Stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

public record UniformGenerator(float min, float max) {
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    public JsonObject json() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("max", max);
        json.addProperty("min", min);
        return json;
    }
}
