/*
 * Draws reed geometry straight into a render buffer for a given texture, for both placed reeds and
 * reed items. The public methods choose the quad positions and share one render type and one quad
 * builder. quad emits four vertices whose normal is derived from the quad's direction, so a block
 * cross emits 8 vertices and a flat item 4.
 */
package net.kc.growores.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws reeds whose texture is chosen per block or per stack, which a baked model cannot do.
 */
public final class DynamicOreReedRenderer {
    private DynamicOreReedRenderer() {
    }

    /**
     * Two upright quads across the block's diagonals, like vanilla sugar cane.
     */
    public static void renderCross(final ResourceLocation texture, final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight, final int packedOverlay) {
        // Both quads use the same consumer and pose, so they land in one buffer for the texture.
        // The first runs from corner (0,0) to (1,1), the second from (1,0) to (0,1).
        final VertexConsumer consumer = buffer.m_6299_(renderType(texture));
        quad(consumer, poseStack.m_85850_(), 0, 0, 1, 1, packedLight, packedOverlay);
        quad(consumer, poseStack.m_85850_(), 1, 0, 0, 1, packedLight, packedOverlay);
    }

    /**
     * One flat square sprite filling the unit square.
     */
    public static void renderFlatItem(final ResourceLocation texture, final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight, final int packedOverlay) {
        // The quad runs along x at z = 0.5, so it stands upright through the middle of the unit
        // cube and faces the z axis.
        quad(buffer.m_6299_(renderType(texture)), poseStack.m_85850_(), 0, 0.5f, 1, 0.5f, packedLight, packedOverlay);
    }

    // Culling is off, so each quad is seen from both sides; the texture may be a dynamic one.
    private static RenderType renderType(final ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }

    // An upright quad from (x0, z0) to (x1, z1) carrying the whole texture, its normal square to it.
    private static void quad(final VertexConsumer consumer, final PoseStack.Pose pose, final float x0, final float z0, final float x1, final float z1, final int light, final int overlay) {
        // Used to normalise the normal. For the diagonal from (0,0) to (1,1) the length is about
        // 1.414, giving the normal (-0.707, 0, 0.707). For the item quad from (0,0.5) to (1,0.5)
        // it is 1, giving (0, 0, 1).
        final float length = (float) Math.hypot(x1 - x0, z1 - z0);
        // x, y, z, u and v of each corner, anticlockwise from the bottom left.
        for (final float[] corner : new float[][]{{x0, 0, z0, 0, 1}, {x1, 0, z1, 1, 1}, {x1, 1, z1, 1, 0}, {x0, 1, z0, 0, 0}}) {
            // Every vertex gets the light and overlay passed in and the same quad-wide normal;
            // only position and texture corner change per vertex.
            consumer.m_252986_(pose.m_252922_(), corner[0], corner[1], corner[2])
                    .m_6122_(255, 255, 255, 255)
                    .m_7421_(corner[3], corner[4])
                    .m_86008_(overlay)
                    .m_85969_(light)
                    .m_252939_(pose.m_252943_(), (z0 - z1) / length, 0, (x1 - x0) / length)
                    .m_5752_();
        }
    }
}
