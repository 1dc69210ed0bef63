/*
 * Fixes, once at class load, the generated_reeds folder where generated resources are written, and
 * resolves relative paths inside it.
 */
package net.kc.growores.dynamic;

import java.io.File;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class GeneratedResourcePaths {
    /**
     * Computed during static initialization, so a later change of working directory does not move
     * it.
     */
    private static final Path GENERATED_ROOT = findGeneratedRoot();

    private GeneratedResourcePaths() {}

    public static Path generatedPackRoot() {
        return GENERATED_ROOT;
    }

    public static File debugGeneratedResource(String path) {
        return GENERATED_ROOT.resolve(path).toFile();
    }

    private static Path findGeneratedRoot() {
        // Searches in order: the working directory if it holds src/main/resources, then its
        // parent, e.g. a run folder inside the project, and otherwise the game directory from
        // FMLPaths.
        Path current = Path.of("").toAbsolutePath().normalize();
        if (current.resolve("src/main/resources").toFile().isDirectory()) {
            return current.resolve("generated_reeds");
        }

        Path parent = current.getParent();
        if (parent != null && parent.resolve("src/main/resources").toFile().isDirectory()) {
            return parent.resolve("generated_reeds");
        }

        return FMLPaths.GAMEDIR.get()
                .resolve("generated_reeds")
                .normalize();
    }
}
