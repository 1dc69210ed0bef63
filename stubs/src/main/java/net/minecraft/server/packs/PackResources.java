// Stand-in for Minecraft's PackResources.
package net.minecraft.server.packs;

import java.io.InputStream;

import net.minecraft.server.packs.resources.IoSupplier;

import org.jetbrains.annotations.Nullable;

public interface PackResources extends AutoCloseable {
    @Nullable
    IoSupplier<InputStream> m_8017_(String... elements);

    @Override
    void close();
}
