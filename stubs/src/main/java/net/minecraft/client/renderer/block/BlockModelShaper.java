// Stand-in for Minecraft's BlockModelShaper: a block's model
// shows the missing texture unless the host gave the block a particle texture, as its model would.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {
    private final Map<Block, ResourceLocation> particles = new HashMap<>();

    public BakedModel m_110893_(BlockState state) {
        ResourceLocation particle = particles.getOrDefault(state.m_60734_(), MissingTextureAtlasSprite.m_118071_());
        return () -> new TextureAtlasSprite(new SpriteContents(particle));
    }

    public void setParticle(Block block, ResourceLocation sprite) {
        particles.put(block, sprite);
    }
}
