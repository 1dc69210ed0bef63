/*
 * Draws dynamic ore reed items by reading the reed data stored on the stack through OreReedItem,
 * picking its item texture with OreReedData and passing it to
 * DynamicOreReedRenderer.renderFlatItem.
 */
package net.kc.growores.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.kc.growores.dynamic.OreReedData;
import net.kc.growores.item.custom.OreReedItem;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class DynamicOreReedItemRenderer extends BlockEntityWithoutLevelRenderer {
    public DynamicOreReedItemRenderer(final BlockEntityRenderDispatcher blockEntityRenderDispatcher, final EntityModelSet entityModelSet) {
        super(blockEntityRenderDispatcher, entityModelSet);
    }

    /**
     * Left empty, so the base class's resource handling does not run; this renderer keeps no state
     * to refresh.
     */
    @Override
    public void m_6213_(final ResourceManager resourceManager) {
    }

    @Override
    public void m_108829_(final ItemStack stack, final ItemDisplayContext displayContext, final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight, final int packedOverlay) {
        // The display context is ignored, so every view of the item uses the same flat drawing.
        DynamicOreReedRenderer.renderFlatItem(OreReedData.getItemTexture(OreReedItem.getReedData(stack)), poseStack, buffer, packedLight, packedOverlay);
    }
}
