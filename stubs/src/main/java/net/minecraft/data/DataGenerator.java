// Stand-in for Minecraft's DataGenerator, with Forge's additions.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    // A provider that fails fails the run.
    public void m_123917_() {
        // Writes every file on each run, where the game's cache skips files whose contents are
        // unchanged.
        CachedOutput cache = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        providers.forEach(provider -> provider.m_213708_(cache).join());
    }
}
