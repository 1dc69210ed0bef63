// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface BakedModel {
    TextureAtlasSprite m_6160_();
}
