// Stand-in for Minecraft's PushReaction.
package net.minecraft.world.level.material;

/**
 * Only DESTROY; Minecraft also has NORMAL, BLOCK, IGNORE and PUSH_ONLY.
 */
public enum PushReaction {
    DESTROY
}
