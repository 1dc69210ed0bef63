// Stand-in for Minecraft's Level: block states by position, air where
// nothing was set, and the block entities of the blocks that have them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        BlockEntity existing = blockEntities.get(pos);
        // The same block keeps its block entity, as the game does when only a property changes.
        if (existing != null && existing.m_58900_().m_60713_(state.m_60734_())) {
            existing.m_155250_(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity created = block.m_142194_(pos, state);
            if (created != null) {
                created.m_142339_(this);
                blockEntities.put(pos, created);
            }
        }
        // This always returns true and ignores the flags, while the game returns false for an
        // unchanged state and uses the flags for neighbour updates and client sync.
        return true;
    }

    // The game sends the block to the players watching it; no player is connected here.
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }
}
