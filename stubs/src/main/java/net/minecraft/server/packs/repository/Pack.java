// Stand-in for Minecraft's Pack: a pack offered to a world.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

import org.jetbrains.annotations.Nullable;

public class Pack {
    private final String id;

    private Pack(String id) {
        this.id = id;
    }

    // Null when the pack has no pack.mcmeta, as in the game.
    @Nullable
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
                                 PackType packType, Position position, PackSource source) {
        // Only the id is kept here, while the game also keeps the title, position, source and what
        // pack.mcmeta holds.
        try (PackResources pack = resources.open(id)) {
            return pack.m_8017_("pack.mcmeta") == null ? null : new Pack(id);
        }
    }

    public String m_10446_() {
        return id;
    }

    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public enum Position {
        TOP
    }
}
