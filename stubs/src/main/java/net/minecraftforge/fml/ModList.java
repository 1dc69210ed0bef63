// Stand-in for Forge's ModList: each folder on the classpath stands for
// one mod file, in classpath order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.Collections;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraftforge.forgespi.locating.IModFile;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public <T> Stream<T> applyForEachModFile(Function<IModFile, T> function) {
        try {
            // Only roots with a file: URL count, so a jar: URL is dropped.
            return Collections.list(ModList.class.getClassLoader().getResources("")).stream()
                    .filter(url -> url.getProtocol().equals("file"))
                    .map(url -> Path.of(URI.create(url.toString())))
                    .map(root -> (IModFile) path -> root.resolve(String.join("/", path)))
                    .map(function);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
