/*
 * Compares an ore texture with a base-stone template pixel by pixel and reports the colours found
 * where the two differ. findDistinctColors loads both images through ReedItemTextureGenerator and
 * marks pixels far enough from the template as ore. tallyFor groups those pixels into tallies by
 * RGB distance, which are then filtered, ranked and reordered. Both images are closed before the
 * method returns, and distances ignore alpha and read the ABGR packing of NativeImage pixels.
 */
package net.kc.growores.dynamic;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Finds the colours that set an ore texture apart from the base stone it was drawn on.
 */
public class TextureAnalysisHelper {
    // The largest RGB distance, from black to white.
    private static final double MAX_DISTANCE = Math.sqrt(3) * 255;

    /**
     * Reads the texture through the client's resource manager; a missing resource throws.
     */
    public static NativeImage loadTexture(ResourceLocation location) throws Exception {
        return ReedItemTextureGenerator.loadTexture(location);
    }

    /**
     * A pixel farther than oreThreshold from the template pixel at the same place is an ore pixel.
     * Ore colours are tallied, a colour within mergeTolerance of the largest distance joining an
     * earlier tally, and tallies under minShare of all ore pixels are dropped. At most 8 of the
     * best scores come back, brightest first, since the palette gives bright overlay pixels the
     * lowest indices. No ore pixel gives an empty list.
     */
    public static List<DetectedColor> findDistinctColors(ResourceLocation texture, ResourceLocation template, double oreThreshold, float mergeTolerance, float minShare) throws Exception {
        NativeImage ore = loadTexture(texture);
        NativeImage base = loadTexture(template);
        try {
            List<DetectedColor> tallies = new ArrayList<>();
            int orePixels = 0;
            for (int y = 0; y < ore.m_85084_(); y++) {
                for (int x = 0; x < ore.m_84982_(); x++) {
                    int pixel = ore.m_84985_(x, y);
                    // Transparent pixels are neither ore nor base.
                    if (((pixel >> 24) & 255) == 0) continue;

                    // The template wraps, so a 16x16 template serves larger or animated textures.
                    double distance = distance(pixel, base.m_84985_(x % base.m_84982_(), y % base.m_85084_()));
                    if (distance <= oreThreshold) continue;

                    orePixels++;
                    // With mergeTolerance 0.10, a pixel joins a tally whose colour lies within
                    // about 44.2 of it. The pixel's distance to the template is what that tally
                    // receives.
                    tallyFor(tallies, pixel, mergeTolerance * MAX_DISTANCE).add(distance);
                }
            }

            // minShare is a fraction of the counted ore pixels, so with 0.10 and 50 ore pixels a
            // tally needs at least 5 occurrences to stay.
            double minimum = minShare * orePixels;
            return tallies.stream()
                    .filter(color -> color.getOccurrences() >= minimum)
                    .sorted(Comparator.comparingDouble(DetectedColor::getScore).reversed())
                    .limit(8)
                    .sorted(Comparator.comparingInt((DetectedColor color) -> brightness(color.getColor())).reversed())
                    .toList();
        } finally {
            ore.close();
            base.close();
        }
    }

    private static DetectedColor tallyFor(List<DetectedColor> tallies, int pixel, double mergeDistance) {
        // Tallies are searched in creation order and the first close enough wins. A pixel near two
        // tallies therefore joins the older one, and row-by-row scan order decides which is older.
        for (DetectedColor tally : tallies) {
            if (distance(tally.getColor(), pixel) <= mergeDistance) return tally;
        }
        DetectedColor tally = new DetectedColor(pixel);
        tallies.add(tally);
        return tally;
    }

    // Euclidean RGB distance between two ABGR pixels.
    private static double distance(int first, int second) {
        // Red is the lowest byte, green the next and blue the third, so the alpha byte never
        // counts.
        int red = (first & 255) - (second & 255);
        int green = ((first >> 8) & 255) - ((second >> 8) & 255);
        int blue = ((first >> 16) & 255) - ((second >> 16) & 255);
        return Math.sqrt(red * red + green * green + blue * blue);
    }

    // The brightness that ReedItemTextureGenerator gives overlay pixels.
    private static int brightness(int color) {
        // Integer average of the three channels, from 0 to 255. Because stream sorting is stable,
        // colours of equal brightness keep their score order.
        return ((color & 255) + ((color >> 8) & 255) + ((color >> 16) & 255)) / 3;
    }
}
