// Stand-in for Minecraft's PathPackResources: a pack in a folder.
package net.minecraft.server.packs;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.packs.resources.IoSupplier;

public class PathPackResources implements PackResources {
    private final Path root;

    /**
     * The name and the built-in flag are ignored here, while the game keeps both.
     */
    public PathPackResources(String name, Path root, boolean isBuiltin) {
        this.root = root;
    }

    @Override
    public IoSupplier<InputStream> m_8017_(String... elements) {
        Path file = root.resolve(String.join("/", elements));
        return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null;
    }

    @Override
    public void close() {
    }
}
