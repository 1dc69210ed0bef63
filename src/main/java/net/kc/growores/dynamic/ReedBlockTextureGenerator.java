/*
 * Cuts an ore texture into the reed block shape. Where the mask is fully transparent the pixel
 * becomes 0; every other pixel copies the ore's pixel unchanged, so the mask contributes only its
 * shape. The returned image has the ore texture's size and belongs to the caller. The ore texture
 * itself is left open for the caller to close.
 */
package net.kc.growores.dynamic;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class ReedBlockTextureGenerator {

    public static NativeImage applyMask(
            NativeImage oreTexture,
            ResourceLocation maskLocation
    ) {

        try {

            NativeImage mask =
                    load(maskLocation);

            int width =
                    oreTexture.m_84982_();

            int height =
                    oreTexture.m_85084_();

            int maskHeight =
                    mask.m_85084_();

            NativeImage output =
                    new NativeImage(
                            width,
                            height,
                            true
                    );

            for (int y = 0; y < height; y++) {

                for (int x = 0; x < width; x++) {

                    int orePixel =
                            oreTexture.m_84985_(x, y);

                    // Rows wrap with y % maskHeight, so an ore texture taller than the mask
                    // repeats it. For a 16x64 texture against a 16x16 mask, row 37 reads mask row
                    // 5. Columns are not wrapped.
                    int maskPixel =
                            mask.m_84985_(
                                    x,
                                    y % maskHeight
                            );

                    // Alpha sits in the top byte of the packed pixel, the same layout
                    // ReedItemTextureGenerator decodes.
                    int maskAlpha =
                            (maskPixel >> 24) & 255;

                    if (maskAlpha == 0) {

                        output.m_84988_(
                                x,
                                y,
                                0
                        );

                    } else {

                        output.m_84988_(
                                x,
                                y,
                                orePixel
                        );
                    }
                }
            }

            mask.close();

            return output;

        } catch (Exception e) {

            // Any failure, including a missing mask resource, is rethrown unchecked, so
            // generateAll logs it and skips the ore.
            throw new RuntimeException(
                    "Failed applying reed mask",
                    e
            );
        }
    }

    /**
     * Throws when the resource manager has no such resource. The stream is closed after decoding,
     * and the decoded image is the caller's to close.
     */
    private static NativeImage load(
            ResourceLocation loc
    ) throws Exception {

        Optional<Resource> resource =

                Minecraft.m_91087_()
                        .m_91098_()
                        .m_213713_(loc);

        if (resource.isEmpty()) {
            throw new RuntimeException(
                    "Missing texture: " + loc
            );
        }

        try (
                InputStream stream =
                        resource.get()
                                .m_215507_()
        ) {

            return NativeImage.m_85058_(stream);
        }
    }
}
