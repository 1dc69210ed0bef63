// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * This key holds no registry, unlike the game's TagKey, so equal locations from different
 * registries are equal here but not in the game.
 */
public record TagKey<T>(ResourceLocation location) {
}
