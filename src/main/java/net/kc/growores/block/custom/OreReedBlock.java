/*
 * Implements a sugar-cane-like reed that stacks up to maxHeight blocks and survives only on itself
 * or on a GROWING_BLOCKS block. m_213898_ raises the age property and, once it reaches 15, places
 * a fresh reed above. With dynamicTextures set, each reed carries an OreReedBlockEntity and is
 * drawn by its block entity renderer instead of a baked model. It also hands its texture data to
 * the reed it grows.
 */
package net.kc.growores.block.custom;

import net.kc.growores.block.entity.OreReedBlockEntity;
import net.kc.growores.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.ForgeHooks;

/**
 * A reed (sugar cane) variant with a configurable maximum height that grows on growing blocks.
 * With dynamic textures enabled, each block carries its texture data in a block entity.
 */
public class OreReedBlock extends SugarCaneBlock implements EntityBlock {
    public int maxHeight;
    private final boolean dynamicTextures;

    public OreReedBlock(final BlockBehaviour.Properties pProperties, final int maxHeight) {
        this(pProperties, maxHeight, false);
    }

    public OreReedBlock(final BlockBehaviour.Properties pProperties, final int maxHeight, final boolean dynamicTextures) {
        // No collision, random ticks, and destroyed by pistons like vanilla sugar cane.
        super(pProperties.m_60910_().m_60977_().m_278166_(PushReaction.DESTROY));
        this.maxHeight = maxHeight;
        this.dynamicTextures = dynamicTextures;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pLevel.m_46859_(pPos.m_7494_())) {
            int i;
            // Counts this reed plus the unbroken run of the same reed below it. With maxHeight 3,
            // a reed at y1 on one at y0 ends with i = 2 and may grow. At y2, i = 3, so the column
            // stops at three blocks.
            for (i = 1; pLevel.m_8055_(pPos.m_6625_(i)).m_60713_(this); ++i) {
            }

            if (i < maxHeight) {
                int j = pState.m_61143_(f_57164_);
                // Forge may cancel growth here, and in that case age stays unchanged as well.
                if (ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, true)) {
                    if (j == 15) {
                        pLevel.m_46597_(pPos.m_7494_(), m_49966_());
                        // Runs after the placement above, since the new reed's block entity exists
                        // only once that block is set.
                        copyDynamicData(pLevel, pPos, pPos.m_7494_());
                        ForgeHooks.onCropsGrowPost(pLevel, pPos.m_7494_(), m_49966_());
                        // Resetting age makes each new block cost 16 passes through here: 15
                        // increments, then one spawn.
                        pLevel.m_7731_(pPos, pState.m_61124_(f_57164_, 0), 4);
                    } else {
                        pLevel.m_7731_(pPos, pState.m_61124_(f_57164_, j + 1), 4);
                    }
                }
            }
        }
    }

    /**
     * Survives on top of the same reed or on a block tagged as a growing block.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockState blockstate = pLevel.m_8055_(pPos.m_7495_());
        if (blockstate.m_60713_(this)) return true;
        return blockstate.m_204336_(ModTags.Blocks.GROWING_BLOCKS);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // With dynamic textures the baked model is skipped, and the reed is drawn by the block
        // entity renderer from its stored texture.
        return dynamicTextures ? RenderShape.ENTITYBLOCK_ANIMATED : RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return dynamicTextures ? new OreReedBlockEntity(pPos, pState) : null;
    }

    private void copyDynamicData(final Level level, final BlockPos sourcePos, final BlockPos targetPos) {
        if (!dynamicTextures) return;

        final BlockEntity source = level.m_7702_(sourcePos);
        final BlockEntity target = level.m_7702_(targetPos);
        if (source instanceof OreReedBlockEntity sourceReed && target instanceof OreReedBlockEntity targetReed) {
            targetReed.setReedData(sourceReed.getReedData().m_6426_());
        }
    }
}
