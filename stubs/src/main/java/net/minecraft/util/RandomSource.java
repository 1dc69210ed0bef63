// Stand-in for Minecraft's RandomSource: the random source of a block tick.
package net.minecraft.util;

public interface RandomSource {
}
