// Stand-in for Minecraft's BlockModelShaper: a block's model has the particle texture that its
// assets/<namespace>/models/block/<path>.json names, else the missing texture.
package net.minecraft.client.renderer.block;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockModelShaper {
    /**
     * Takes the particle entry straight from the block's own model file, following no parent model
     * and no # reference, unlike the game's baked models.
     */
    public BakedModel m_110893_(BlockState state) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        ResourceLocation particle = Minecraft.m_91087_().m_91098_()
                .m_213713_(new ResourceLocation(id.m_135827_(), "models/block/" + id.m_135815_() + ".json"))
                .map(BlockModelShaper::particle).orElse(MissingTextureAtlasSprite.m_118071_());
        return () -> new TextureAtlasSprite(new SpriteContents(particle));
    }

    private static ResourceLocation particle(Resource model) {
        try (Reader reader = new InputStreamReader(model.m_215507_(), StandardCharsets.UTF_8)) {
            JsonObject textures = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("textures");
            return textures != null && textures.has("particle") ? new ResourceLocation(textures.get("particle").getAsString()) : MissingTextureAtlasSprite.m_118071_();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
