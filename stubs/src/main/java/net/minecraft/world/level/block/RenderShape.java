// Stand-in for Minecraft's RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape {
    /**
     * This lacks the game's INVISIBLE shape.
     */
    ENTITYBLOCK_ANIMATED,
    MODEL
}
