/*
 * Finds a readable PNG resource for an ore block's texture, or returns null. getTexture first
 * tries the path derived from the block's registry id. If that resource is missing, it falls back
 * to the sprite of the block's baked model and turns the sprite name into a texture resource path.
 * Each failed fallback step logs a reason and returns null, which OreTextureGenerationManager
 * treats as an ore to skip.
 */
package net.kc.growores.dynamic;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class OreTextureResolver {

    /**
     * Example: for minecraft:iron_ore the first try is minecraft:textures/block/iron_ore.png. Only
     * ores whose textures live elsewhere reach the model lookup.
     */
    public static ResourceLocation getTexture(Block block) {

        ResourceLocation inferredTexture =
                inferBlockTexture(block);

        if (resourceExists(inferredTexture)) {
            return inferredTexture;
        }

        BlockRenderDispatcher dispatcher =
                Minecraft.m_91087_()
                        .m_91289_();

        BlockState state =
                block.m_49966_();

        BakedModel model =
                dispatcher.m_110907_()
                        .m_110893_(state);

        if (model == null) {

            System.out.println(
                    "Skipping null model: "
                            + block
            );

            return null;
        }

        TextureAtlasSprite sprite =
                model.m_6160_();

        if (sprite == null) {

            System.out.println(
                    "Skipping null particle icon: "
                            + block
            );

            return null;
        }

        ResourceLocation spriteName =
                sprite.m_245424_()
                        .m_246162_();

        // A sprite equal to the missing-texture location has no real image behind it, so it is
        // rejected before any resource lookup.
        if (MissingTextureAtlasSprite.m_118071_().equals(spriteName)) {

            System.out.println(
                    "Skipping missing texture sprite: "
                            + block
            );

            return null;
        }

        ResourceLocation spriteTexture =
                textureResource(spriteName);

        if (resourceExists(spriteTexture)) {
            return spriteTexture;
        }

        System.out.println(
                "Skipping missing texture resource: "
                        + spriteTexture
                        + " for "
                        + block
        );

        return null;
    }

    /**
     * Adds the textures/ prefix and the .png suffix to a sprite name: ns:block/foo becomes
     * ns:textures/block/foo.png.
     */
    private static ResourceLocation textureResource(ResourceLocation sprite) {
        return new ResourceLocation(
                sprite.m_135827_(),
                "textures/"
                        + sprite.m_135815_()
                        + ".png"
        );
    }

    private static ResourceLocation inferBlockTexture(Block block) {
        ResourceLocation blockId =
                ForgeRegistries.BLOCKS.getKey(block);

        if (blockId == null) {
            return null;
        }

        return new ResourceLocation(
                blockId.m_135827_(),
                "textures/block/"
                        + blockId.m_135815_()
                        + ".png"
        );
    }

    /**
     * Accepts null, so inferBlockTexture's null for an unregistered block simply fails the first
     * check. Existence is decided by whether the client's resource lookup returns a non-empty
     * Optional.
     */
    private static boolean resourceExists(ResourceLocation location) {
        if (location == null) {
            return false;
        }

        ResourceManager resourceManager =
                Minecraft.m_91087_()
                        .m_91098_();

        return resourceManager
                .m_213713_(location)
                .isPresent();
    }

}
