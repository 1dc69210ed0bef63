// Stand-in for Minecraft's SetNbtFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;

public class SetNbtFunction {
    public static LootItemFunction.Builder m_81187_(CompoundTag tag) {
        String snbt = tag.toString();
        return () -> {
            JsonObject json = LootItemFunction.json("minecraft:set_nbt");
            json.addProperty("tag", snbt);
            return json;
        };
    }
}
