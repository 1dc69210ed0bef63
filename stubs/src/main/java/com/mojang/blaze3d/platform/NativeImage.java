// Stand-in for Minecraft's NativeImage: an image in memory whose pixels
// are handed out packed ABGR, as the game's are, read from and written to real PNG files.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private BufferedImage image;

    /**
     * useCalloc is ignored here and a new image always starts fully transparent, whereas the
     * game's image is zeroed only when useCalloc is true.
     */
    public NativeImage(int width, int height, boolean useCalloc) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public static NativeImage m_85058_(InputStream stream) throws IOException {
        BufferedImage read = ImageIO.read(stream);
        if (read == null) {
            throw new IOException("Not an image");
        }
        NativeImage result = new NativeImage(read.getWidth(), read.getHeight(), false);
        int width = read.getWidth();
        result.image.setRGB(0, 0, width, read.getHeight(), read.getRGB(0, 0, width, read.getHeight(), null, 0, width), 0, width);
        return result;
    }

    public int m_84982_() {
        return image.getWidth();
    }

    public int m_85084_() {
        return image.getHeight();
    }

    public int m_84985_(int x, int y) {
        return swapRedBlue(image.getRGB(x, y));
    }

    public void m_84988_(int x, int y, int abgr) {
        image.setRGB(x, y, swapRedBlue(abgr));
    }

    public void m_85056_(File file) throws IOException {
        ImageIO.write(image, "png", file);
    }

    // Frees the pixels; the image cannot be used afterwards.
    @Override
    public void close() {
        image = null;
    }

    // ARGB and ABGR differ only in where red and blue sit.
    private static int swapRedBlue(int color) {
        return (color & 0xFF00FF00) | ((color >> 16) & 0xFF) | ((color & 0xFF) << 16);
    }
}
