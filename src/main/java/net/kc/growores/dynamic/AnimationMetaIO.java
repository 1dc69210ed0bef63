/*
 * Reads a texture's animation metadata as raw text through the client resource manager, returning
 * null when no metadata file exists or any step throws; it needs a running client instance.
 */
package net.kc.growores.dynamic;

import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class AnimationMetaIO {

    public static String loadMcmeta(ResourceLocation texture) {
        try {
            // The metadata sits beside the texture with ".mcmeta" appended to the full path, e.g.
            // growores:textures/block/x.png becomes growores:textures/block/x.png.mcmeta in the
            // same namespace.
            ResourceLocation metaLoc = new ResourceLocation(
                    texture.m_135827_(),
                    texture.m_135815_() + ".mcmeta"
            );

            Minecraft mc = Minecraft.m_91087_();
            Optional<Resource> resource = mc.m_91098_()
                    .m_213713_(metaLoc);

            if (resource.isEmpty()) return null;

            try (InputStream in = resource.get().m_215507_()) {
                // Bytes are decoded with the platform default charset.
                return new String(in.readAllBytes());
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
