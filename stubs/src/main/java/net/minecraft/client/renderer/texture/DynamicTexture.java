// Stand-in for Minecraft's DynamicTexture: a texture drawn from an image in memory, which only a
// real renderer would upload.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
    /**
     * Ignores the pixels, unlike the game's.
     */
    public DynamicTexture(NativeImage pixels) {
    }
}
