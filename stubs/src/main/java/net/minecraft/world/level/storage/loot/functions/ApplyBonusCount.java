// Stand-in for Minecraft's ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    /**
     * Returns ready JSON rather than a function object as Minecraft's does.
     */
    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) {
        return () -> {
            JsonObject json = LootItemFunction.json("minecraft:apply_bonus");
            json.addProperty("enchantment", enchantment.id().toString());
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        };
    }
}
