// Stand-in for Minecraft's MissingTextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite {
    private static final ResourceLocation LOCATION = new ResourceLocation("missingno");

    public static ResourceLocation m_118071_() {
        return LOCATION;
    }
}
