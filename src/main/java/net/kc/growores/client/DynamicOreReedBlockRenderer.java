/*
 * Draws each dynamic ore reed block by taking the block texture from its block entity and passing
 * it, with light and overlay, to DynamicOreReedRenderer.renderCross.
 */
package net.kc.growores.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.kc.growores.block.entity.OreReedBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class DynamicOreReedBlockRenderer implements BlockEntityRenderer<OreReedBlockEntity> {
    /**
     * Nothing is kept from the context; the renderer holds no state.
     */
    public DynamicOreReedBlockRenderer(final BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(final OreReedBlockEntity blockEntity, final float partialTick, final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight, final int packedOverlay) {
        DynamicOreReedRenderer.renderCross(blockEntity.getBlockTexture(), poseStack, buffer, packedLight, packedOverlay);
    }
}
