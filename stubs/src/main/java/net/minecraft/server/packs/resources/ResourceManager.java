// Stand-in for Minecraft's ResourceManager: the client's
// resources are each mod's assets, the first mod file that has one winning.
package net.minecraft.server.packs.resources;

import java.nio.file.Files;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public interface ResourceManager {
    default Optional<Resource> m_213713_(ResourceLocation location) {
        return ModList.get().applyForEachModFile(file -> file.findResource("assets", location.m_135827_(), location.m_135815_()))
                .filter(Files::isRegularFile).findFirst().map(Resource::new);
    }
}
