// Stand-in for Minecraft's Minecraft: the client, which exists on the client only.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Unlike the real client, it takes no game configuration: each helper comes from a no-argument
 * constructor, and resources are looked up only in mod files.
 */
public class Minecraft {
    private static Minecraft f_90981_;
    private final ResourceManager resourceManager = new ResourceManager() {
    };
    private final TextureManager textureManager = new TextureManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();

    public Minecraft() {
        f_90981_ = this;
    }

    public static Minecraft m_91087_() {
        return f_90981_;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }

    public TextureManager m_91097_() {
        return textureManager;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }
}
