/*
 * Renders a potion cauldron's contents each frame as one flat quad. The quad's height comes from
 * the block state's fill level and its tint from the block entity's liquid colour, which is split
 * into red, green and blue fractions.
 */
package com.zalvevio.mod.cauldron;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.LayeredCauldronBlock;

/**
 * Draws the liquid's surface across the cauldron's inside, tinted with the liquid colour, at the
 * height of the fill level (as the water cauldron's content: 9, 12 and 15 sixteenths).
 */
public class PotionCauldronBlockEntityRenderer implements BlockEntityRenderer<PotionCauldronBlockEntity> {
    /**
     * The inner faces of the walls, two sixteenths in from each side; the same values serve as the
     * quad's corner positions and as its second coordinate pair.
     */
    private static final float INSIDE_MIN = 2.0F / 16.0F;
    private static final float INSIDE_MAX = 14.0F / 16.0F;

    public PotionCauldronBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(PotionCauldronBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        int fillLevel = blockEntity.m_58900_().m_61143_(LayeredCauldronBlock.f_153514_);
        float height = (6.0F + 3.0F * fillLevel) / 16.0F;
        int color = blockEntity.getLiquidColor();
        // The colour is packed as 0xRRGGBB; for 0x804020, red is 0x80 = 128, and 128 / 255 ≈
        // 0.502. Any bits above the lowest 24 are ignored, and alpha is always 1.
        float red = ((color >> 16) & 0xFF) / 255.0F;
        float green = ((color >> 8) & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;

        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110466_());
        PoseStack.Pose pose = poseStack.m_85850_();
        // The corners run in order around the square, so each vertex shares an edge with the next.
        float[][] corners = {{INSIDE_MIN, INSIDE_MIN}, {INSIDE_MIN, INSIDE_MAX}, {INSIDE_MAX, INSIDE_MAX}, {INSIDE_MAX, INSIDE_MIN}};
        for (float[] corner : corners) {
            // Each corner's x and z are reused as its second coordinate pair, and the vector (0,
            // 1, 0) points straight up.
            consumer.m_252986_(pose.m_252922_(), corner[0], height, corner[1])
                    .m_85950_(red, green, blue, 1.0F)
                    .m_7421_(corner[0], corner[1])
                    .m_85969_(light)
                    .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                    .m_5752_();
        }
    }
}
