// Stand-in for Minecraft's LootContextParamSet:
// known by the table type it stands for.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Holds only a type name, with no required or optional parameters.
 */
public record LootContextParamSet(String type) {
}
