/*
 * Builds a reed item image by copying a base template and repainting each overlay pixel with alpha
 * above 10 in one of eight palette colors, chosen by the overlay pixel's brightness. buildPalette
 * spreads up to eight detected colors over eight shade slots. Brighter overlay pixels take lower
 * slots, so the first detected colors land on the brightest parts. Pixels are packed with alpha in
 * the top byte and red in the lowest byte, matching toABGR. The output has the base template's
 * size and belongs to the caller; both loaded templates are closed after painting.
 */
package net.kc.growores.dynamic;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class ReedItemTextureGenerator {

    public static NativeImage generateReedItemTexture(
            ResourceLocation baseTexture,
            ResourceLocation overlayTexture,
            List<DetectedColor> detectedColors
    ) {

        try {

            NativeImage base =
                    loadTexture(baseTexture);

            NativeImage overlay =
                    loadTexture(overlayTexture);

            int width =
                    base.m_84982_();

            int height =
                    base.m_85084_();

            NativeImage output =
                    new NativeImage(
                            width,
                            height,
                            true
                    );

            // Basis Textur kopieren
            for (int y = 0; y < height; y++) {

                for (int x = 0; x < width; x++) {

                    output.m_84988_(
                            x,
                            y,
                            base.m_84985_(x, y)
                    );
                }
            }

            // Maximal 8 Ore Farben
            List<Integer> palette =
                    buildPalette(detectedColors);

            // Overlay rendern
            for (int y = 0; y < height; y++) {

                for (int x = 0; x < width; x++) {

                    int overlayPixel =
                            overlay.m_84985_(x, y);

                    int alpha =
                            (overlayPixel >> 24)
                                    & 255;

                    // Overlay pixels with alpha up to 10 count as empty and keep the base pixel.
                    // All others are replaced outright by the palette color, with no blending by
                    // overlay alpha.
                    if (alpha <= 10) {

                        // Pixel bleibt von der Basis Textur
                        continue;
                    }

                    int b =
                            (overlayPixel >> 16)
                                    & 255;

                    int g =
                            (overlayPixel >> 8)
                                    & 255;

                    int r =
                            overlayPixel & 255;

                    // Channel average in 0..255. Brightness 255 gives 7 - 7 = 0, brightness 0
                    // gives 7, and brightness 128 gives 7 - 896/255 = 7 - 3 = 4.
                    int brightness =
                            (r + g + b) / 3;

                    // Reihenfolge umkehren: helle Pixel bekommen niedrige Indizes

                    int shadeIndex =
                            7 -
                                    ((brightness * 7) / 255);

                    // With brightness limited to 0..255 the index is already 0..7; the clamp keeps
                    // the palette lookup in range regardless.
                    shadeIndex =
                            Math.max(
                                    0,
                                    Math.min(
                                            7,
                                            shadeIndex
                                    )
                            );

                    int color =
                            palette.get(shadeIndex);

                    output.m_84988_(
                            x,
                            y,
                            color
                    );
                }
            }
            base.close();
            overlay.close();
            return output;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always returns exactly 8 entries. An empty list yields 8 opaque white entries. Otherwise
     * slot i takes color (i * n) / 8, where n is the color count capped at 8. With 3 colors the
     * slots map to 0,0,0,1,1,1,2,2, and colors past the eighth are never used.
     */
    private static List<Integer> buildPalette(
            List<DetectedColor> colors
    ) {

        List<Integer> palette =
                new ArrayList<>();

        if (colors.isEmpty()) {

            for (int i = 0; i < 8; i++) {

                palette.add(
                        toABGR(
                                255,
                                255,
                                255,
                                255
                        )
                );
            }

            return palette;
        }

        int uniqueCount =
                Math.min(
                        colors.size(),
                        8
                );

        // Farben dynamisch zuweisen
        for (int i = 0; i < 8; i++) {

            // Because i is below 8, i * uniqueCount / 8 is always below uniqueCount, so the
            // Math.min below leaves the value as is.
            int mapped =
                    (i * uniqueCount) / 8;

            mapped =
                    Math.min(
                            mapped,
                            uniqueCount - 1
                    );

            palette.add(
                    colors.get(mapped)
                            .getColor()
            );
        }

        return palette;
    }

    /**
     * Throws when the resource is missing. The stream is closed after decoding, and closing the
     * returned image is left to the caller.
     */
    static NativeImage loadTexture(
            ResourceLocation location
    ) throws Exception {

        Optional<Resource> optional =

                Minecraft.m_91087_()
                        .m_91098_()
                        .m_213713_(location);

        if (optional.isEmpty()) {

            throw new RuntimeException(
                    "Missing texture: "
                            + location
            );
        }

        try (
                InputStream stream =
                        optional.get()
                                .m_215507_()
        ) {

            return NativeImage.m_85058_(
                    stream
            );
        }
    }

    /**
     * Packs channels with alpha highest and red lowest, the layout the overlay loop decodes. (255,
     * 255, 255, 255) gives 0xFFFFFFFF, which is -1 as an int.
     */
    private static int toABGR(
            int r,
            int g,
            int b,
            int a
    ) {

        return
                ((a & 255) << 24)
                        | ((b & 255) << 16)
                        | ((g & 255) << 8)
                        | (r & 255);
    }
}
