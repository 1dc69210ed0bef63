// Stand-in for Minecraft's BlockEntityRenderDispatcher:
// finds the renderer registered for a block entity's type.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.jetbrains.annotations.Nullable;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();

    public void register(BlockEntityType<?> type, BlockEntityRendererProvider<?> provider) {
        providers.put(type, provider);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
        BlockEntityRendererProvider<?> provider = providers.get(blockEntity.m_58903_());
        // Builds a new renderer on every call, where the game builds each one once per reload.
        return provider == null ? null : (BlockEntityRenderer<E>) provider.m_173570_(new BlockEntityRendererProvider.Context());
    }
}
