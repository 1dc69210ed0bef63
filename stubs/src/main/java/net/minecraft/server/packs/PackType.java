// Stand-in for Minecraft's PackType.
package net.minecraft.server.packs;

public enum PackType {
    /**
     * This has only SERVER_DATA, while the game also has CLIENT_RESOURCES.
     */
    SERVER_DATA
}
